/*
 * Builds a home screen whose buttons each lead to a cleaning feature. initData attaches every
 * listener; most buttons pass a FileClearType to sdPermission, which asks for external-storage
 * write access through PermissionX and acts on that type only once the result arrives. The three
 * app-specific buttons first check that the app is installed, and show a toast instead if it is
 * not. The main button only plays visual effects.
 */
package com.oblavel.clear

import android.content.Intent
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModel
import com.jaeger.library.StatusBarUtil
import com.permissionx.guolindev.PermissionX
import com.oblavel.clear.common.extension.showToast
import com.oblavel.clear.common.util.GlobalUtil
import com.oblavel.clear.databinding.ActivityMain1Binding
import com.oblavel.clear.ui.base.BaseBindingActivity
import com.oblavel.clear.ui.bigfile.BigFileSearchActivity
import com.oblavel.clear.ui.file.SDFileActivity
import com.oblavel.clear.ui.home.FileClearType
import com.oblavel.clear.ui.home.wechat.WechatClearActivity
import tyrantgit.explosionfield.ExplosionField

class MainOldActivity : BaseBindingActivity<ActivityMain1Binding, ViewModel>() {

    override fun initData() {
        // Passing null as the view to offset lets the layout draw under a transparent status bar
        // without shifting any header view.
        StatusBarUtil.setTransparentForImageView(this, null)
        GlobalUtil.isPrivacyPolicy(this)
        binding.apply {
            wx.setOnClickListener {
                // Installation is checked before the permission request, so a missing app never
                // triggers the storage prompt.
                if (GlobalUtil.isWechatInstalled()) {
                    sdPermission(FileClearType.Wechat)
                } else {
                    R.string.your_phone_does_not_install_wechat.showToast()
                }
            }
            qq.setOnClickListener {
                // Opens the big-file search directly, with no permission request on this path.
                BigFileSearchActivity.start(this@MainOldActivity)
            }
            douyin.setOnClickListener {
                if (GlobalUtil.isDouYinInstalled()) {
                    sdPermission(FileClearType.DouYin)
                } else {
                    R.string.your_phone_does_not_install_douyin.showToast()
                }
            }
            toutiao.setOnClickListener {
                if (GlobalUtil.isToutiaoInstalled()) {
                    sdPermission(FileClearType.Toutiao)
                } else {
                    R.string.your_phone_does_not_install_toutiao.showToast()
                }
            }
            // These file types need no installed app and go straight to the permission request.
            phone.setOnClickListener {
                sdPermission(FileClearType.Phone)
            }
            picture.setOnClickListener {
                sdPermission(FileClearType.Picture)
            }
            sd.setOnClickListener {
                sdPermission(FileClearType.SD)
            }
            cache.setOnClickListener {
                sdPermission(FileClearType.Cache)
            }
            btn.setOnClickListener {
                // Three effects start together: the button shakes, the circle view swaps its
                // centre icon and animates, and the speed view is shattered by an ExplosionField
                // bound to this activity.
                btn.startAnimation(AnimationUtils.loadAnimation(this@MainOldActivity, R.anim.up_down_shake))
                binding.circleClear.setCenterImageView(R.mipmap.ico_clean)
                binding.circleClear.startAnimation()
                ExplosionField(this@MainOldActivity).explode(speed)
            }
            sdFile.setOnClickListener {
                // Like the big-file button, this opens its screen without asking for storage
                // permission.
                startActivity(Intent(this@MainOldActivity, SDFileActivity::class.java))
            }
        }
    }

    private fun sdPermission(type: FileClearType) {
        // PermissionX shows the reason dialog after a plain denial and the settings dialog after a
        // permanent one; request then receives allGranted, true only if the single listed
        // permission is held.
        PermissionX.init(this).permissions("android.permission.WRITE_EXTERNAL_STORAGE")
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.request_permissions_text),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.request_permissions_setting),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // The type chosen by the button is captured in this closure until the result
                    // arrives; Wechat opens WechatClearActivity.
                    when (type) {
                        FileClearType.Wechat -> startActivity(Intent(this, WechatClearActivity::class.java))
                        else -> {
                        }
                    }
                } else {
                    "没有权限".showToast()
                }
            }
    }
}
