// Stand-in for PermissionX (com.permissionx.guolindev): requests runtime permissions through a
// headless fragment, hands denied ones to the explain-reason or forward-to-settings callback
// (whose dialogs ask again or open the app's settings page) and reports the outcome.
package com.permissionx.guolindev

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object PermissionX {
    @JvmStatic
    fun init(activity: FragmentActivity): PermissionMediator = PermissionMediator(activity)

    @JvmStatic
    fun init(fragment: Fragment): PermissionMediator = PermissionMediator(fragment.requireActivity())
}

class PermissionMediator internal constructor(private val activity: FragmentActivity) {
    fun permissions(vararg permissions: String): PermissionBuilder = PermissionBuilder(activity, permissions.toList())
}

class PermissionBuilder internal constructor(private val activity: FragmentActivity, private val permissions: List<String>) {
    private var explainReasonCallback: ((ExplainScope, List<String>) -> Unit)? = null
    private var forwardToSettingsCallback: ((ForwardScope, List<String>) -> Unit)? = null
    private lateinit var requestCallback: (Boolean, List<String>, List<String>) -> Unit
    private val denied = mutableListOf<String>()
    private var dialogShown = false

    fun onExplainRequestReason(callback: (ExplainScope, List<String>) -> Unit): PermissionBuilder {
        explainReasonCallback = callback
        return this
    }

    fun onForwardToSettings(callback: (ForwardScope, List<String>) -> Unit): PermissionBuilder {
        forwardToSettingsCallback = callback
        return this
    }

    fun request(callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit) {
        requestCallback = callback
        denied.addAll(permissions.filter { !isGranted(it) })
        if (denied.isEmpty()) finish() else requestAgain(denied.toList())
    }

    internal fun onRequestResult(results: Map<String, Boolean>) {
        denied.removeAll { results[it] == true }
        if (denied.isEmpty()) return finish()
        // Denied ones the system lets the app ask for again go to the explain callback, the others
        // (denied for good) to the forward callback. If that callback shows no dialog, the request ends.
        val (askAgain, deniedForGood) = denied.partition { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        dialogShown = false
        val explain = explainReasonCallback
        val forward = forwardToSettingsCallback
        if (askAgain.isNotEmpty() && explain != null) {
            explain(ExplainScope(this), askAgain)
        } else if (deniedForGood.isNotEmpty() && forward != null) {
            forward(ForwardScope(this), deniedForGood)
        }
        if (!dialogShown) finish()
    }

    internal fun onSettingsResult() {
        denied.removeAll { isGranted(it) }
        finish()
    }

    internal fun requestAgain(list: List<String>) = invisibleFragment().requestNow(this, list)

    internal fun forwardToSettings() = invisibleFragment().forwardToSettings(this)

    internal fun showDialog(message: String, positiveText: String, negativeText: String, onPositive: () -> Unit) {
        dialogShown = true
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .setNegativeButton(negativeText) { _, _ -> finish() }
            .show()
    }

    private fun finish() = requestCallback(denied.isEmpty(), permissions - denied, denied.toList())

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun invisibleFragment(): InvisibleFragment {
        val fragmentManager = activity.supportFragmentManager
        return fragmentManager.findFragmentByTag(TAG) as InvisibleFragment?
            ?: InvisibleFragment().also { fragmentManager.beginTransaction().add(it, TAG).commitNowAllowingStateLoss() }
    }

    private companion object {
        const val TAG = "PermissionX.InvisibleFragment"
    }
}

class ExplainScope internal constructor(private val builder: PermissionBuilder) {
    /**
     * The positive button asks for permissions again, the negative one ends the request.
     */
    fun showRequestReasonDialog(permissions: List<String>, message: String, positiveText: String, negativeText: String) =
        builder.showDialog(message, positiveText, negativeText) { builder.requestAgain(permissions) }
}

class ForwardScope internal constructor(private val builder: PermissionBuilder) {
    /**
     * The positive button opens this app's settings page, the negative one ends the request.
     * permissions are the ones denied for good; they are checked again on return from settings.
     */
    fun showForwardToSettingsDialog(permissions: List<String>, message: String, positiveText: String, negativeText: String) =
        builder.showDialog(message, positiveText, negativeText) { builder.forwardToSettings() }
}

/**
 * Headless fragment that owns the activity result launchers for the runtime permission request
 * and the settings page.
 */
class InvisibleFragment : Fragment() {
    private var builder: PermissionBuilder? = null

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        builder?.onRequestResult(it)
    }

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        builder?.onSettingsResult()
    }

    internal fun requestNow(builder: PermissionBuilder, permissions: List<String>) {
        this.builder = builder
        permissionLauncher.launch(permissions.toTypedArray())
    }

    internal fun forwardToSettings(builder: PermissionBuilder) {
        this.builder = builder
        settingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null)))
    }
}
