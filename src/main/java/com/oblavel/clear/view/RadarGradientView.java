/*
 * Draws a radar-style sweep that turns around the view's centre. A Runnable posted from init
 * rotates a shared Matrix by scanSpeed degrees, requests a redraw and reposts itself every 50 ms.
 * onDraw applies that matrix to a circle filled with a sweep gradient, so the gradient's edge
 * appears to rotate. Width and height come from onMeasure and stay 0 until the first measure pass.
 */
package com.oblavel.clear.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/***
 * 雷达扫描特效
 */
public class RadarGradientView extends View {

    private Paint circlePaint, radarPain;
    private float[] posts = new float[]{0.05f, 0.1F, 0.15F, 0.2F, 0.25F};
    private Shader scanShader;
    private Matrix matrix = new Matrix();
    private int width, height;
    /**
     * At 5 degrees per 50 ms tick the sweep turns 100 degrees per second, about 3.6 seconds per
     * full turn.
     */
    private int scanSpeed = 5;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public RadarGradientView(Context context) {
        this(context, null);
    }

    public RadarGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(1);
        circlePaint.setAlpha(100);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.BLUE);

        radarPain = new Paint();
        radarPain.setStyle(Paint.Style.FILL_AND_STROKE);
        radarPain.setAntiAlias(true);

        post(run);
    }

    private Runnable run = new Runnable() {
        @Override
        public void run() {
            // The rotations accumulate in the matrix around the current centre, for example (150,
            // 200) for a 300x400 view.
            matrix.postRotate(scanSpeed, width / 2, height / 2);
            invalidate();
            // The Runnable reposts itself after each tick, which keeps the animation going.
            postDelayed(run, 50);
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // Colour 0 is fully transparent and sweeps to translucent white, and the shader is rebuilt
        // each frame so it follows the current size.
        scanShader = new SweepGradient(width / 2, height / 2, new int[]{0, Color.parseColor("#40ffffff")}, null);
        radarPain.setShader(scanShader);
        canvas.concat(matrix);
        // The radius is the full diagonal, for example 500 for a 300x400 view, so the rotated
        // circle still covers every corner.
        canvas.drawCircle(width / 2, height / 2, (float) Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2)), radarPain);

        // Restoring the canvas stops the rotation from affecting any drawing after this view.
        canvas.restore();
    }
}
