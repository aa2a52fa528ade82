/*
 * The launcher activity is found from the package's launch intent rather than named in the test.
 * Every dialog still showing is added after the activity's decor view. Each of these windows is
 * printed, then composited onto one screen-sized bitmap in the same order, so dialogs paint over
 * the screen beneath them.
 */
package com.oblavel.clear

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app as its launcher does, under Robolectric (the app's host here): prints the texts on
 * the screen, dialogs included, and writes target/screen.png. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // The !! ends the test at once if no activity answers the launch intent.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // idleFor moves the fake clock forward one second, so work posted with a delay up to then
        // also runs, not only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val screen = activity.window.decorView
        // A dialog's window is a separate decor view that the activity's tree does not contain, so
        // each must be collected on its own.
        val windows = listOf(screen) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        windows.forEach { printTexts(it) }

        // The bitmap takes the activity window's laid-out size, which the @Config qualifiers fix.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { window ->
            // Robolectric places no windows: put each where its gravity puts it on a phone.
            val gravity = (window.layoutParams as WindowManager.LayoutParams).gravity and Gravity.VERTICAL_GRAVITY_MASK
            val top = when (gravity) {
                Gravity.TOP -> 0
                Gravity.BOTTOM -> screen.height - window.height
                else -> (screen.height - window.height) / 2
            }
            // save and restore undo each translation, so every window is placed from the canvas
            // origin.
            canvas.save()
            // Horizontally every window is centred, whatever its horizontal gravity.
            canvas.translate((screen.width - window.width) / 2f, top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
