// Stand-in for StatusBarUtil (com.jaeger.statusbarutil:library): colours the status bar, makes it
// transparent with the content drawn under it, or switches it to dark icons and text.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Dark status bar icons and text, for a light status bar.
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Paints the status bar with color darkened by statusBarAlpha (0 keeps color as given, 255
     * gives black).
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        float keep = 1 - statusBarAlpha / 255f;
        window.setStatusBarColor(Color.rgb((int) (Color.red(color) * keep + 0.5f),
                (int) (Color.green(color) * keep + 0.5f), (int) (Color.blue(color) * keep + 0.5f)));
    }

    /**
     * Makes the status bar transparent and lays the content out under it. needOffsetView is the
     * view to push below the status bar; every caller passes null.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        // The stub ignores needOffsetView; the library pushes that view down by the status bar
        // height.
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
