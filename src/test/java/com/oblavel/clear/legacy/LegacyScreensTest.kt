/*
 * Covers two older screens. On MainOldActivity, tiles for apps that are not installed toast a
 * message. Storage tiles first ask for the storage permission and, once it is granted, start no
 * activity. After a package is registered, three tiles open their screens, and the clean button
 * starts the circle view's animations in turn. On ExplosionActivity, the first tap hides one label
 * and later taps are not handled.
 */
package com.oblavel.clear.legacy

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.oblavel.clear.MainOldActivity
import com.oblavel.clear.R
import com.oblavel.clear.TestSupport.app
import com.oblavel.clear.TestSupport.consent
import com.oblavel.clear.TestSupport.grantStorage
import com.oblavel.clear.ui.ExplosionActivity
import com.oblavel.clear.ui.bigfile.BigFileSearchActivity
import com.oblavel.clear.ui.file.SDFileActivity
import com.oblavel.clear.ui.home.wechat.WechatClearActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LegacyScreensTest {
    /**
     * Advances the fake clock, so delayed posts and animations up to that time run.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun oldHomeTilesOpenTheirScreensOrSayWhatIsMissing() {
        consent(true)
        val activity = Robolectric.buildActivity(MainOldActivity::class.java).setup().get()
        val started = shadowOf(activity)
        // A second of fake time after each tap lets posted work and toasts appear before the
        // checks.
        fun tap(view: View) = view.performClick().also { idle(1) }
        activity.binding.apply {
            listOf(wx to R.string.your_phone_does_not_install_wechat, douyin to R.string.your_phone_does_not_install_douyin,
                toutiao to R.string.your_phone_does_not_install_toutiao).forEach { (tile, text) ->
                tap(tile)
                assertEquals(app.getString(text), ShadowToast.getTextOfLatestToast())
            }
            tap(phone)
            assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in started.lastRequestedPermission.requestedPermissions)
            // The permission request is recorded as a started activity with this action; the next
            // call finds nothing more.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.nextStartedActivity.action)
            assertNull(started.nextStartedActivity)
            grantStorage()
            // With storage granted, these four tiles start no activity.
            listOf(phone, picture, sd, cache).forEach { tap(it); assertNull(started.nextStartedActivity) }

            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.tencent.mm"; applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            })
            // With the package now registered, each of these tiles starts its screen.
            listOf(wx to WechatClearActivity::class, qq to BigFileSearchActivity::class, sdFile to SDFileActivity::class).forEach { (tile, screen) ->
                tap(tile)
                assertEquals(screen.java.name, started.nextStartedActivity.component!!.className)
            }

            // Four seconds let start-up animations end, so the first offset animation is idle
            // before the tap.
            idle(4)
            assertFalse(circleClear.offsetAnim.isRunning)
            btn.performClick()
            // The click starts a view animation on the button itself.
            assertNotNull(btn.animation)
            assertTrue(circleClear.offsetAnim.isRunning)
            // The centre bitmap is decoded from the clean icon resource.
            assertEquals(R.mipmap.ico_clean, shadowOf(circleClear.centerRotateBitmap).createdFromResId)
            idle(1)
            assertEquals(View.INVISIBLE, speed.visibility)
            idle(3)
            // After one draw at this point, the second offset animation must be running.
            circleClear.draw(Canvas(Bitmap.createBitmap(circleClear.width, circleClear.height, Bitmap.Config.ARGB_8888)))
            assertTrue(circleClear.offsetAnim2.isRunning)
        }
    }

    @Test
    fun explosionLeafVanishesOnFirstTapOnly() {
        consent(true)
        val activity = Robolectric.buildActivity(ExplosionActivity::class.java).setup().get()
        // The label is the second child of the root's first child.
        val label = (activity.binding.root as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(1) }
        // performClick returns true only when a click listener handled the tap.
        assertTrue(label.performClick())
        idle(1)
        assertEquals(View.INVISIBLE, label.visibility)
        // After the first tap the click is no longer handled, so a second tap does nothing.
        assertFalse(label.performClick())
        // The matching view in the root's second child keeps its visibility.
        assertEquals(View.VISIBLE, (activity.binding.root as ViewGroup).getChildAt(1).let { (it as ViewGroup).getChildAt(1) }.visibility)
    }
}
