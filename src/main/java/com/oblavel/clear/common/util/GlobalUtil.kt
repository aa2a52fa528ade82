/*
 * Gathers app-wide lookups: the package name and launcher label, a consent check that shows
 * PrivacyPolicyDialogFragment, and tests for whether given packages are installed. appPackage,
 * getAppName and every install check read App.context, so they can only run after App.onCreate has
 * set it.
 */
package com.oblavel.clear.common.util

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import com.oblavel.clear.app.App
import com.oblavel.clear.common.extension.sharedPreferences

object GlobalUtil {

    val appPackage: String
        get() = App.context.packageName

    fun getAppName(): String =
        App.context.applicationInfo.loadLabel(App.context.packageManager).toString()

    /**
     * Shows the consent dialog on every start until its OK has stored "first"; Cancel closes the
     * activity that asked.
     */
    fun isPrivacyPolicy(activity: FragmentActivity) {
        if (!sharedPreferences.getBoolean("first", false)) {
            PrivacyPolicyDialogFragment { activity.finish() }
                .show(activity.supportFragmentManager, "PrivacyPolicyDialogFragment")
        }
    }

    fun isWechatInstalled(): Boolean = isInstalled(CommonPath.wx_package_name)

    fun isDouYinInstalled(): Boolean = isInstalled("com.ss.android.ugc.aweme")

    fun isToutiaoInstalled(): Boolean = isInstalled("com.ss.android.article.news")

    fun isInstalled(packageName: String): Boolean {
        return try {
            // Only whether this call returns matters; the info is discarded, and an unknown
            // package throws NameNotFoundException, which maps to false.
            App.context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
