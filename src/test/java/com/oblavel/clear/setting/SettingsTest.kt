/*
 * Checks the Settings tab of MainActivity and its first-run consent dialog under Robolectric. The
 * first test finds the single SettingFragment and taps each row, reading the intent that
 * Robolectric recorded for it. Rating opens a market link, sharing sends text, and three rows
 * start text screens, which opens builds and inspects. The second test starts with consent
 * withheld, follows both clickable spans in the dialog's text, then cancels and checks that the
 * app closes without saving a choice.
 */
package com.oblavel.clear.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.oblavel.clear.R
import com.oblavel.clear.TestSupport.app
import com.oblavel.clear.TestSupport.consent
import com.oblavel.clear.TestSupport.texts
import com.oblavel.clear.common.extension.sharedPreferences
import com.oblavel.clear.ui.MainActivity
import com.oblavel.clear.ui.privacy.PrivacyPolicyActivity
import com.oblavel.clear.ui.privacy.UserAgreementActivity
import com.oblavel.clear.ui.setting.ContactActivity
import com.oblavel.clear.ui.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Runs pending main-looper work, such as the fragment transaction that follows a tab change.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the started screen and checks its title bar and text; the back arrow closes it. */
    private fun opens(intent: Intent, cls: Class<out Activity>, title: String, text: Int) {
        // The screen must hold exactly two texts, its title and then the given string resource, in
        // that order. Its back arrow must finish it.
        assertEquals(cls.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(cls, intent).setup().get()
        val root = screen.findViewById<android.view.View>(android.R.id.content)
        assertEquals(listOf(title, app.getString(text)), texts(root))
        screen.findViewById<android.view.View>(R.id.ivBack).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun rowsRateShareAndOpenTheirScreens() {
        consent(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bnv.selectedItemId = R.id.setting
        idle()
        // single() fails unless exactly one SettingFragment is attached after the tab switch.
        val b = main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().binding
        fun next(): Intent = shadowOf(main).nextStartedActivity

        b.toScore.performClick()
        val rate = next()
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=com.oblavel.clear", rate.dataString)

        b.toShare.performClick()
        // If the share intent is wrapped in a chooser, the intent actually sent is read from
        // EXTRA_INTENT.
        val share = next().let { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else it }
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the share_address string with the package name appended.
        assertEquals(app.getString(R.string.share_address) + "com.oblavel.clear", share.getStringExtra(Intent.EXTRA_TEXT))

        b.toContact.performClick()
        opens(next(), ContactActivity::class.java, "联系我们", R.string.contact_text)
        b.toUserAgreement.performClick()
        opens(next(), UserAgreementActivity::class.java, "用户协议", R.string.user_agreement_text)
        b.toPrivacyPolicy.performClick()
        opens(next(), PrivacyPolicyActivity::class.java, "隐私政策", R.string.privacy_policy_text)
    }

    @Test
    fun consentLinksOpenTheTextsAndCancelLeaves() {
        // With consent withheld, MainActivity shows the consent dialog at launch, and that dialog
        // is the latest one.
        consent(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        val content = dialog.findViewById<TextView>(R.id.contentTv)
        val text = content.text as Spanned
        for ((link, cls) in listOf("用户协议" to UserAgreementActivity::class.java, "隐私政策" to PrivacyPolicyActivity::class.java)) {
            // The span is looked up at the link's first character; single() requires exactly one
            // clickable span there.
            val at = text.indexOf(link)
            text.getSpans(at, at, ClickableSpan::class.java).single().onClick(content)
            assertEquals(cls.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // Following the links leaves MainActivity running; only cancel closes it.
        assertFalse(main.isFinishing)
        dialog.findViewById<android.view.View>(R.id.tvCancel).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(main.isFinishing)
        // Cancelling finishes MainActivity and leaves the "first" preference unwritten, so no
        // consent is stored.
        assertFalse(sharedPreferences.contains("first"))
    }
}
