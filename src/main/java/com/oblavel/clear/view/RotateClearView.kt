/*
 * Draws an animated clean-up scene: a centre bitmap that keeps turning, with small bitmaps
 * scattered at random points that fly toward the centre while fading out, in two stages. A posted
 * Runnable rotates a shared Matrix by 5 degrees every 50 ms and redraws, and onSizeChanged both
 * picks the random positions and starts that loop. The first ValueAnimator moves and fades the
 * first list while the second list waits in place. Its end listener bumps animNum and sets
 * isOffsetAnimEnd, and the next onDraw then starts the second animator, which moves and fades the
 * second list. Both animators write one shared progress field that onDraw reads for every position
 * and alpha.
 */
package com.oblavel.clear.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.oblavel.clear.R

class RotateClearView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Its alpha follows the animation progress; it draws only the moving icons.
     */
    var paint = Paint()
    /**
     * Stays opaque; it draws the centre bitmap and the second-list icons while they wait in place.
     */
    var paintBg = Paint()
    var centerX = 0f
    var centerY = 0f
    /**
     * Counts first-stage ends: 0 while that stage runs, 1 once it ends or is cancelled, 2 after
     * onDraw has started the second stage.
     */
    private var animNum = 0
    var widths = 0
    var heights = 0

    var offsetAnim = ValueAnimator.ofFloat(0f, 1f)
    var offsetAnim2 = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Both animators write this, so it holds first-stage progress until offsetAnim2 starts writing
     * its own values from 0.
     */
    var offsetAnimProgress = 0f
    private var isOffsetAnimEnd = false
    /**
     * Keys 0 until bitmaps1.size hold the first list's points and the following keys hold the
     * second list's; with 11 and 12 bitmaps that is 0..10 and 11..22.
     */
    var randomPoints = HashMap<Int, PointF>()
    var bitmaps1 = ArrayList<Bitmap>()
    var bitmaps2 = ArrayList<Bitmap>()

    /**
     * Degrees added per 50 ms tick, which is 100 degrees a second and a full turn in 3.6 seconds.
     */
    private val scanSpeed = 5
    val isAutoPlay = true
    var centerRotateBitmap = BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_14)
    private val matrixs = Matrix()

    init {
        paint.isAntiAlias = true
        paintBg.isAntiAlias = true

        initBitmap()

        initOffsetAnim()
    }

    /**
     * The list order must match the randomPoints keys, so reordering these lines changes which
     * point each icon uses.
     */
    private fun initBitmap() {
        bitmaps1.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_1))
        bitmaps1.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_2))
        bitmaps1.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_3))
        bitmaps1.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_4))
        bitmaps1.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_5))
        bitmaps1.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_6))
        bitmaps1.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_7))
        bitmaps1.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_8))
        bitmaps1.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_9))
        bitmaps1.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_10))
        bitmaps1.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_13))

        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_2))
        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_3))
        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_4))
        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_5))
        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_6))
        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_7))
        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_8))
        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_9))
        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_10))
        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_11))
        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_12))
        bitmaps2.add(BitmapFactory.decodeResource(resources, R.mipmap.rotate_clear_13))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        widths = w
        heights = h

        // For w = 1080 and h = 1920 the centre is (540, 960), the point every icon moves toward.
        centerY = 1f * h / 2
        centerX = 1f * w / 2
        Log.i("jdoe", "$centerX : $centerY")
        // onDraw reads every point with !!, and this is the only place that fills them.
        initBitmapPoint()

        // The pending run is removed first, so a resize keeps a single rotation going.
        removeCallbacks(run)
        post(run)
    }

    /**
     * Reposts itself every 50 ms with no stop condition, so the rotation keeps going until its
     * callbacks are removed.
     */
    private val run = object : Runnable {
        override fun run() {
            // postRotate stacks onto the earlier angles about the view centre, so the matrix holds
            // the total angle turned so far.
            matrixs.postRotate(scanSpeed.toFloat(), (width / 2).toFloat(), (height / 2).toFloat())
            invalidate()
            postDelayed(this, 50)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isAutoPlay is fixed at true, so attaching a visible view always begins the first stage.
        if (visibility == View.VISIBLE && isAutoPlay) {
            offsetAnim.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling runs the end listener, which bumps animNum and sets isOffsetAnimEnd.
        if (offsetAnim != null && offsetAnim.isRunning) {
            offsetAnim.cancel()
        }
        super.onDetachedFromWindow()
    }

    /**
     * The listener goes on the second animator, so it hears only the second stage, for example its
     * end after both stages.
     */
    fun addOffsetAnimListener(listener: Animator.AnimatorListener) {
        offsetAnim2.addListener(listener)
    }

    fun startAnimation() {
        if (visibility == View.VISIBLE) {
            if (offsetAnim.isRunning) {
                offsetAnim.cancel()
            }
            // Clearing the flag sends onDraw back to the first-stage branch; animNum restarts at
            // 0 after the cancel above counted an end, so the second stage follows every run.
            animNum = 0
            isOffsetAnimEnd = false
            offsetAnim.start()
        } else {
            Log.w("AnimLogoView", "The view is not visible, not to play the animation .")
        }
    }

    /**
     * Replaces the rotating centre image; the next frame draws the new one.
     */
    fun setCenterImageView(resId: Int) {
        centerRotateBitmap = BitmapFactory.decodeResource(resources, resId)
        invalidate()
    }


    private fun initBitmapPoint() {
        if (widths == 0 || heights == 0) {
            Log.w(
                    this.javaClass.simpleName,
                    "The view has not measure, it will auto init later."
            )
            return
        }
        if (randomPoints.size > 0) {
            randomPoints.clear()
        }
        for (i in 0 until bitmaps1.size){
            // Each point lies in [0, width) by [0, height) and is used as the bitmap's top-left
            // corner, so icons placed near the right or bottom edge can extend past the view.
            randomPoints[i] = PointF(Math.random().toFloat() * widths, Math.random().toFloat() * heights)
        }

        for (i in 0 until bitmaps2.size){
            randomPoints[bitmaps1.size + i] = PointF(Math.random().toFloat() * widths, Math.random().toFloat() * heights)
        }
    }

    private fun initOffsetAnim() {

        offsetAnim.interpolator = AccelerateDecelerateInterpolator()
        offsetAnim.addUpdateListener { animation ->
            offsetAnimProgress = animation.animatedValue as Float
            invalidate()
        }
        offsetAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // With the flag set, the next frame, which the rotation loop requests within 50
                // ms, takes onDraw's second branch.
                animNum++
                isOffsetAnimEnd = true
            }
        })
        offsetAnim.duration = 3000

        offsetAnim2.interpolator = AccelerateDecelerateInterpolator()
        offsetAnim2.addUpdateListener { animation ->
            offsetAnimProgress = animation.animatedValue as Float
            invalidate()
        }
        offsetAnim2.duration = 3000
    }

    override fun onDraw(canvas: Canvas) {
        //绘制中心旋转的图标
        canvas.save()
        // Between save and restore the rotation applies only to the centre bitmap; the small icons
        // below are drawn unrotated.
        canvas.concat(matrixs)
        canvas.drawBitmap(
                centerRotateBitmap,
                centerX - (centerRotateBitmap.width / 2),
                centerY - (centerRotateBitmap.height / 2),
                paintBg
        )
        canvas.restore()

        //绘制周围小图标
        if (!isOffsetAnimEnd) {
            // Alpha falls linearly with progress: at 0.25 it is 255 * 0.75 = 191, and at 1 it is
            // 0.
            paint.alpha = Math.min(255, (255 * (1f - offsetAnimProgress)).toInt())
            for (i in 0 until bitmaps1.size) {
                val pointF = randomPoints[i]!!
                // Linear step from the random point to the centre: point (100, 400), centre (300,
                // 500) and progress 0.5 give (200, 450).
                val curX = pointF.x + (centerX - pointF.x) * offsetAnimProgress
                val curY = pointF.y + (centerY - pointF.y) * offsetAnimProgress

                canvas.drawBitmap(bitmaps1[i], curX, curY, paint)
            }

            // During the first stage the second list stays still and fully opaque at its random
            // points.
            for (i in bitmaps1.size until bitmaps1.size + bitmaps2.size) {
                val pointF = randomPoints[i]!!
                canvas.drawBitmap(bitmaps2[i - bitmaps1.size], pointF.x, pointF.y, paintBg)
            }
        } else {
            // animNum is 1 only after offsetAnim ends, so this branch starts offsetAnim2 once per
            // run; it draws nothing that frame, and later frames take the else branch.
            if (animNum == 1) {
                //第一段动画结束，开始第二段动画
                animNum++
                offsetAnim2.start()
                offsetAnim?.cancel()
            } else {
                // offsetAnim2 now drives the progress, so the second list runs the same
                // move-and-fade path from 0 to 1, and the first list is no longer drawn.
                paint.alpha = Math.min(255, (255 * (1f - offsetAnimProgress)).toInt())
                for (i in bitmaps1.size until bitmaps1.size + bitmaps2.size) {
                    val pointF = randomPoints[i]!!
                    val curX = pointF.x + (centerX - pointF.x) * offsetAnimProgress
                    val curY = pointF.y + (centerY - pointF.y) * offsetAnimProgress
                    canvas.drawBitmap(bitmaps2[i - bitmaps1.size], curX, curY, paint)
                }
            }
        }
    }
}
