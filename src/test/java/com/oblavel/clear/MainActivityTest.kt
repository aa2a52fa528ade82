/*
 * Drives MainActivity through two launches. The first launch has the consent flag cleared, so it
 * must show a dialog that its OK button dismisses. The second launch must show none, so accepting
 * is remembered across launches. The test then switches pages through the bottom navigation and
 * checks that the ViewPager moves to the matching index and that a text known to each page is on
 * screen.
 */
package com.oblavel.clear

import android.os.Looper
import com.oblavel.clear.TestSupport.consent
import com.oblavel.clear.TestSupport.texts
import com.oblavel.clear.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun firstStartAsksConsentOnceThenBottomItemsSwitchPages() {
        consent(false)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tvOK).performClick()
        // The dismissal runs on the main looper, so it is idled before the dialog's state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing)
        first.finish()

        // Clears the record of the first launch's dialog; otherwise getLatestDialog would still
        // return it and the null check below could not pass.
        ShadowDialog.reset()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, ShadowDialog.getLatestDialog())

        main.binding.bnv.selectedItemId = R.id.utils
        shadowOf(Looper.getMainLooper()).idle()
        // Items map to pages in menu order: utils is page 1 and setting is page 2.
        assertEquals(1, main.binding.viewPager.currentItem)
        assertTrue(texts(main.binding.viewPager).contains("检查更新"))
        main.binding.bnv.selectedItemId = R.id.setting
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, main.binding.viewPager.currentItem)
        assertTrue(texts(main.binding.viewPager).contains("联系我们"))
        main.binding.bnv.selectedItemId = R.id.home
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(main.binding.viewPager).contains("一键加速"))
    }
}
