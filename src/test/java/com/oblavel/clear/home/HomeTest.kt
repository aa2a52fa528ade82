/*
 * Exercises the home page of MainActivity under Robolectric: the storage label, speed-up, junk
 * cleaning, CPU cooling, notification clearing, the links from rows and buttons to other screens,
 * and the flow when storage is refused. Each test builds the activity through start(), which idles
 * the main looper so the fragment is attached before home looks it up. Animated dialogs are found
 * by fragment tag. Their end is checked by the toast they leave and by the tag disappearing.
 */
package com.oblavel.clear.home

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.oblavel.clear.R
import com.oblavel.clear.TestSupport.app
import com.oblavel.clear.TestSupport.consent
import com.oblavel.clear.TestSupport.grantStorage
import com.oblavel.clear.TestSupport.waitFor
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileType
import com.oblavel.clear.ui.MainActivity
import com.oblavel.clear.ui.home.HomeFragment
import com.oblavel.clear.ui.home.JunkDialog
import com.oblavel.clear.ui.home.wechat.WechatClearActivity
import com.oblavel.clear.ui.list.ListsSDActivity
import com.oblavel.clear.ui.util.reset.CommonFileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var main: MainActivity
    /**
     * single() throws unless exactly one HomeFragment is attached, so every lookup also checks
     * that.
     */
    private val home get() = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    /**
     * Latest toast text, or null when none has shown since the last reset.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()

    @Before
    fun consented() = consent(true)

    private fun start(): HomeFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return home
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    /** The list shows only a few rows on the default screen: scroll the row in and let the list lay out. */
    private fun row(i: Int): View {
        home.binding.rv.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The tap target is the row's clear view, not the row itself; the !! throws if the row was
        // not laid out in the 50 ms.
        return home.binding.rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.clear)
    }

    private fun dialog(tag: String) = main.supportFragmentManager.findFragmentByTag(tag)

    private fun installWechat() =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })

    @Test
    fun storageLabelShowsUsedShareOnlyWithMountedStorage() {
        // Without mounted external storage the label carries no percentage.
        assertEquals("手机空间已占用", start().binding.sdTotal.text.toString())
        assertSame(home.vm, home.binding.viewModel)

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Counts are total blocks 100, free 25 and available 25, so 75 of 100 blocks are used and
        // the label shows 75%.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
        // A second start() builds a new activity, so the label is worked out again under the
        // mounted state; home now refers to the new fragment.
        assertEquals("手机空间已占用 75%", start().binding.sdTotal.text.toString())
    }

    @Test
    fun speedUpRunsToDoneAndTheFigureNeverRises() {
        grantStorage()
        // The figure starts at 100 or more; every speed-up must bring it below 100 and never above
        // the previous value.
        var figure = start().binding.moneyNum.text.toString().toInt()
        assertTrue(figure >= 100)
        repeat(5) {
            tap(home.binding.speed)
            assertNotNull(dialog("oneKeyClearDialog"))
            // Seven seconds of fake time let the dialog's animation end, after which it toasts and
            // removes itself.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
            assertEquals("加速完成", toast)
            assertNull(dialog("oneKeyClearDialog"))
            val now = home.binding.moneyNum.text.toString().toInt()
            assertTrue("$now after $figure", now < 100 && now <= figure)
            figure = now
        }
    }

    @Test
    fun junkCleanRunsToDoneAndCallsItsListener() {
        grantStorage()
        tap(start().binding.dustbin)
        assertNotNull(dialog("JunkDialog"))
        var done = false
        // A second JunkDialog, under another tag, carries a listener so the callback can be
        // checked; the button's dialog is only checked for showing and closing.
        JunkDialog { done = true }.show(main.supportFragmentManager, "listened")
        // Waits for both the toast and the callback, allowing up to 30 s of real time.
        waitFor(30_000) { toast == "清理完成" && done }
        assertNull(dialog("JunkDialog"))
    }

    @Test
    fun consentAndAnimationDialogsComeBackWhenTheScreenIsRecreated() {
        // With consent cleared, the consent dialog is pending too when the screen is recreated.
        consent(false)
        grantStorage()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        idle()
        tap(home.binding.dustbin)
        tap(row(2))
        // recreate() destroys and rebuilds the activity, so both dialogs must come back from saved
        // fragment state, not from new taps.
        main = controller.recreate().get()
        val dialogs = listOf("JunkDialog", "CPUCoolingDialog")
        // filter keeps list order, so equality shows both dialogs are present.
        assertEquals(dialogs, dialogs.filter { dialog(it) != null })
        waitFor(60_000) { dialogs.all { dialog(it) == null } }
        // The consent dialog is still there after both animation dialogs have closed.
        assertNotNull(dialog("PrivacyPolicyDialogFragment"))
    }

    @Test
    fun cpuCoolingFromRowTwoRunsToDone() {
        start()
        // Row 2 opens the cooling dialog instead of starting another screen.
        tap(row(2))
        assertNotNull(dialog("CPUCoolingDialog"))
        waitFor(60_000) { toast == "降温完成" }
        assertNull(dialog("CPUCoolingDialog"))
    }

    @Test
    fun notificationCleanCancelsTheAppsNotifications() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Both notifications are posted by the app itself, the only kind cancelAll can remove.
        manager.notify(1, Notification.Builder(app, "c").setSmallIcon(R.mipmap.ico_clean).build())
        manager.notify(2, Notification.Builder(app, "c").setSmallIcon(R.mipmap.ico_clean).build())
        tap(start().binding.notification)
        assertEquals("通知栏清理完成", toast)
        // Every notification is gone, not just the latest.
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun rowsAndPictureButtonReachTheirScreens() {
        grantStorage()
        start()
        fun next() = shadowOf(main).nextStartedActivity
        // Checks that a tap opens ListsSDActivity with the collection uri and title as extras; the
        // type is read from a static on the activity, not from the intent.
        fun list(view: View, uri: android.net.Uri, title: String, type: ClearType) {
            tap(view)
            val intent = next()
            assertEquals(ListsSDActivity::class.java.name, intent.component!!.className)
            assertEquals(uri.toString(), intent.getStringExtra(ListsSDActivity.uriTag))
            assertEquals(title, intent.getStringExtra(ListsSDActivity.titleTag))
            assertEquals(type, ListsSDActivity.type)
        }
        // Checks that a row opens CommonFileActivity with the FileType passed as its ordinal; -1
        // marks a missing extra.
        fun files(i: Int, type: FileType) {
            tap(row(i))
            val intent = next()
            assertEquals(CommonFileActivity::class.java.name, intent.component!!.className)
            assertEquals(type.ordinal, intent.getIntExtra(CommonFileActivity.typeTag, -1))
        }
        list(row(0), MediaStore.Video.Media.getContentUri("external"), "视频清理", ClearType.VIDEO)
        files(1, FileType.UnInstall)
        // Row 3 leaves the app for the system power-usage screen, so only the intent's action is
        // checked.
        tap(row(3))
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, next().action)
        list(row(4), MediaStore.Files.getContentUri("external"), "下载文件", ClearType.DOWNLOAD)
        files(5, FileType.APK)
        list(home.binding.image, MediaStore.Images.Media.getContentUri("external"), "图片清理", ClearType.IMAGE)
    }

    @Test
    fun wechatNeedsTheAppThenOpensItsScreen() {
        grantStorage()
        tap(start().binding.wx)
        // Without the package installed, the tap gives a toast and starts nothing.
        assertEquals("您的手机没有安装微信", toast)
        assertNull(shadowOf(main).nextStartedActivity)

        // Once the package is registered in the fake package manager, the same tap opens the
        // screen.
        installWechat()
        tap(home.binding.wx)
        assertEquals(WechatClearActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun deniedStorageEndsInNoPermissionAfterTheDenial() {
        installWechat()
        start()
        // Each of these buttons needs storage first, and storage is never granted in this test.
        for (button in listOf(home.binding.wx, home.binding.speed, home.binding.image)) {
            // Reset so that the null check below sees only what this button caused.
            ShadowToast.reset()
            tap(button)
            val request = shadowOf(main).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
            // No toast yet: the permission request is still pending.
            assertNull(toast)
            // Robolectric does not answer permission requests, so the denial is delivered by
            // calling the result callback directly.
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            idle()
            // The denial brings up an alert; its negative button leads to the no-permission toast.
            tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE))
            assertEquals("没有权限", toast)
            // Drains every recorded start and requires that none names a component, so no screen
            // of the app was opened.
            assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component != null })
            // The speed-up dialog must not appear either.
            assertNull(dialog("oneKeyClearDialog"))
        }
    }
}
