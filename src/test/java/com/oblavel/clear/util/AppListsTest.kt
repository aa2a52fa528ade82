/*
 * Drives CommonFileActivity in its UnInstall, RESET and APK modes, with two packages installed
 * into Robolectric's package manager in setUp. open starts the list as the app does, from a plain
 * host activity, and keeps its controller in opened so a test can later destroy it. The uninstall
 * list reacts to ACTION_PACKAGE_REMOVED broadcasts sent by removed. A plain removal drops the row
 * and shows a toast, a replacing one changes nothing, and after destroy a removal has no effect.
 */
package com.oblavel.clear.util

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.oblavel.clear.TestSupport.app
import com.oblavel.clear.TestSupport.consent
import com.oblavel.clear.TestSupport.file
import com.oblavel.clear.TestSupport.texts
import com.oblavel.clear.TestSupport.waitFor
import com.oblavel.clear.data.FileType
import com.oblavel.clear.ui.util.reset.CommonFileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppListsTest {
    @Before
    fun setUp() {
        consent(true)
        // Each package gets a nonLocalizedLabel, and its row is found by that label.
        listOf("com.example.notes" to "Notes", "com.example.maps" to "Maps").forEach { (name, label) ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            })
        }
    }

    /**
     * Set by every open call, so it holds the most recently opened list.
     */
    private lateinit var opened: ActivityController<CommonFileActivity>

    /** Starts the list as the app does and waits until the loading dialog has made way for the rows. */
    private fun open(type: FileType, rows: Int): CommonFileActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonFileActivity.start(host, type)
        opened = Robolectric.buildActivity(CommonFileActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = opened.get()
        // Waits until exactly rows children are laid out, then requires that the BallDialog
        // loading fragment is gone.
        waitFor { activity.binding.rv.childCount == rows }
        assertNull(activity.supportFragmentManager.findFragmentByTag("BallDialog"))
        return activity
    }

    /**
     * single fails unless exactly one row's texts include the label.
     */
    private fun CommonFileActivity.row(label: String): View =
        (0 until binding.rv.childCount).map { binding.rv.getChildAt(it) }.single { label in texts(it) }

    /**
     * The package URI identifies the removed app, and EXTRA_REPLACING tells a removal during an
     * update apart from a real uninstall.
     */
    private fun removed(name: String, replacing: Boolean = false) = app.sendBroadcast(
        Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$name")).putExtra(Intent.EXTRA_REPLACING, replacing))

    @Test
    fun uninstallResetAndApkListsShowTheirRowsAndActOnTaps() {
        val uninstall = open(FileType.UnInstall, 2)
        assertTrue(texts(uninstall.row("Notes")).containsAll(listOf("Notes", "卸载")))
        uninstall.row("Maps").performClick()
        // The delete intent is read from the application shadow, not from the activity's.
        val delete = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, delete.action)
        assertEquals("package:com.example.maps", delete.dataString)
        // A plain removal of maps must drop its row, show the success toast and keep the Notes
        // row.
        removed("com.example.maps")
        waitFor { uninstall.binding.rv.childCount == 1 }
        assertEquals("卸载成功", ShadowToast.getTextOfLatestToast())
        assertTrue("Notes" in texts(uninstall.binding.rv))

        val reset = open(FileType.RESET, 2)
        assertTrue("重置" in texts(reset.row("Notes")))
        reset.row("Notes").performClick()
        val settings = shadowOf(reset).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.example.notes", settings.dataString)

        val storage = Environment.getExternalStorageDirectory().path
        // The .apk sits one folder deeper under Download and is still listed; the .txt beside it
        // is not. The row shows the name, then the size and a not-installed note.
        file("$storage/Download/old/broken.apk", 300)
        file("$storage/Download/note.txt", 30)
        val apk = open(FileType.APK, 1)
        assertEquals("无用安装包", apk.binding.title.text.toString())
        assertEquals(listOf("broken.apk", "300 B  未安装"), texts(apk.binding.rv).filter { it.isNotEmpty() })
    }

    @Test
    fun uninstallListKeepsTheRowOfAReplacedPackageAndStopsListeningWhenClosed() {
        val uninstall = open(FileType.UnInstall, 2)
        ShadowToast.reset()
        // A replacing removal keeps both rows and shows no toast.
        removed("com.example.notes", replacing = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, uninstall.binding.rv.childCount)
        assertNull(ShadowToast.getLatestToast())

        // After destroy, a plain removal shows no toast, so the list no longer receives the
        // broadcast.
        opened.pause().stop().destroy()
        removed("com.example.notes")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getLatestToast())
    }
}
