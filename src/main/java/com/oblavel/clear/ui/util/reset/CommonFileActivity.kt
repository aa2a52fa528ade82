/*
 * Shows one app list chosen by a FileType ordinal passed in the launching Intent. initData stores
 * that ordinal in the shared companion type, asks ListTextViewModel to load apps or installer
 * packages, and fills mainAdapter when applist emits. Row clicks dispatch on the same type,
 * sending RESET rows to the system app-details screen and UnInstall rows to
 * AppListManager.uninstallApp. A package-removed receiver, registered in initData and unregistered
 * in onDestroy, drops uninstalled apps from the adapter's list.
 */
package com.oblavel.clear.ui.util.reset

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.oblavel.clear.R
import com.oblavel.clear.common.extension.showToast
import com.oblavel.clear.data.AppListEntity
import com.oblavel.clear.data.FileType
import com.oblavel.clear.databinding.ActivityCommonRvBinding
import com.oblavel.clear.ui.base.BaseBindingActivity
import com.oblavel.clear.ui.base.CommonAdapter
import com.oblavel.clear.ui.util.ListTextViewModel
import com.oblavel.clear.utils.AppListManager

class CommonFileActivity : BaseBindingActivity<ActivityCommonRvBinding, ListTextViewModel>() {

    /**
     * type lives in the companion, so every instance shares it, and the click handler in
     * mainAdapter reads it.
     */
    companion object {
        const val typeTag = "typeTag"
        var type = 0
        fun start(context: Context, type: FileType) {
            val intent = Intent(context, CommonFileActivity::class.java)
            intent.putExtra(typeTag, type.ordinal)
            context.startActivity(intent)
        }
    }


    override fun initData() {
        // A missing extra falls back to 0, the ordinal of the first-declared FileType constant.
        type = intent.getIntExtra(typeTag, 0)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mainAdapter

        binding.ivBack.setOnClickListener {
            finish()
        }
        // The loading dialog shown here is dismissed only by the applist observer below.
        showBallDialog()

        when (type) {
            FileType.IMAGES.ordinal -> {

            }
            FileType.VIDEO.ordinal -> {}
            FileType.AUDIO.ordinal -> {}
            FileType.DOC.ordinal -> {}

            //这里显示安装包
            FileType.APK.ordinal -> {
                vm.apkList()

                binding.allSize.text = "安装包"
                binding.title.text = "无用安装包"
            }

            FileType.DOWNLOAD.ordinal -> {}
            FileType.ZIP.ordinal -> {}
            FileType.SMALL_FILE.ordinal -> {}
            FileType.BIG_FILE.ordinal -> {}
            FileType.REPETITION.ordinal -> {}

            //这里显示软件重置  清理应用缓存
            FileType.RESET.ordinal -> {
                vm.appList(FileType.RESET)

                binding.allSize.text = "清理应用缓存"
                binding.title.text = "软件重置"
            }

            //这里显示软件卸载
            FileType.UnInstall.ordinal -> {
                vm.appList(FileType.UnInstall)
                binding.allSize.text = "卸载不常用软件"
                binding.title.text = "软件卸载"
            }
        }
        // Each emission replaces the whole adapter list, so a later load overwrites earlier rows.
        vm.applist.observe(this) {
            dismissBallDialog()
            mainAdapter.setNewData(it)
        }


        /**
         * 注册卸载回调
         */
        uninstallReceiver = UnInstallReceiver(this)
        val intentFileter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package broadcasts carry a package: data URI, and a filter with actions but no data
            // scheme does not match intents that have data. Without this line the receiver would
            // never fire.
            addDataScheme("package")
        }
        registerReceiver(uninstallReceiver, intentFileter)

    }

    /**
     * initData must run before onDestroy, since reading this lateinit property before assignment
     * throws.
     */
    private lateinit var uninstallReceiver: UnInstallReceiver

    override fun onDestroy() {
        // Registered in initData, so it is released with the activity.
        unregisterReceiver(uninstallReceiver)
        super.onDestroy()
    }

    /**
     * Built at construction with brId 1. The click lambda refers to mainAdapter itself, which
     * works because it only runs after construction.
     */
    var mainAdapter: CommonAdapter<AppListEntity> = CommonAdapter(
        this, R.layout.item_list_text, 1) { view: View, i: Int ->

            when (type) {
                FileType.IMAGES.ordinal -> {}
                FileType.VIDEO.ordinal -> {}
                FileType.AUDIO.ordinal -> {}
                FileType.DOC.ordinal -> {}
                FileType.APK.ordinal -> {}
                FileType.DOWNLOAD.ordinal -> {}
                FileType.ZIP.ordinal -> {}
                FileType.SMALL_FILE.ordinal -> {}
                FileType.BIG_FILE.ordinal -> {}
                FileType.REPETITION.ordinal -> {}

                FileType.RESET.ordinal -> {
                    // A null item or null package name skips the action.
                    mainAdapter.getItem(i)?.packagerName?.let {
                        reset(it)
                    }
                }
                FileType.UnInstall.ordinal -> {
                    mainAdapter.getItem(i)?.packagerName?.let {
                        AppListManager.uninstallApp(it)
                    }
                }
            }
        }

    fun reset(packageName: String) {
        // The settings action expects a package: URI, e.g. package:com.example.app, and opens that
        // app's details page.
        val uri: Uri = Uri.parse("package:$packageName")
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
    }


    /**
     * 卸载广播
     */
    class UnInstallReceiver(val commonFileActivity: CommonFileActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }

            if (Intent.ACTION_PACKAGE_REMOVED == action) {
                var packageName: String? = null
                val data = intent.data
                if (data != null) {
                    // For package:com.example.app the scheme-specific part is com.example.app.
                    packageName = data.schemeSpecificPart
                }
                if (TextUtils.isEmpty(packageName)) {
                    // Fallback: take the whole data string and strip its package: prefix.
                    packageName = intent.dataString
                    if (!TextUtils.isEmpty(packageName)) {
                        if (packageName?.contains("package:") == true) {
                            packageName = packageName.replace("package:", "")
                        }
                    }
                }
                // EXTRA_REPLACING is true when the removal is part of an update, so updated apps
                // stay listed.
                val replacing: Boolean = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
                //packageName:卸载或安装的包名；replacing：是否覆盖安装
                if (!TextUtils.isEmpty(packageName) && !replacing) {
                    //卸载完毕，时候在删除列表中去除该卸载的应用！！！
                    "卸载成功".showToast()
                    // The toast fires for any non-replacing removal, listed or not. Returning
                    // right after remove ends the forEach, so only the first match is removed and
                    // iteration never continues over the changed list.
                    commonFileActivity.mainAdapter.list.forEach {
                        if (packageName.equals(it.packagerName)) {
                            commonFileActivity.mainAdapter.list.remove(it)
                            return commonFileActivity.mainAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
}
