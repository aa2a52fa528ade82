/*
 * Shows three grids of tool tiles and opens the tool behind whichever tile is tapped.
 * UtilViewModel builds the three tile lists and posts them through LiveData, and initData binds
 * each list to its own adapter. A tap goes from the adapter callback to sdPermission, which asks
 * for storage write permission, and then to click with the grid number (1 to 3) and the tile
 * position. Positions are matched by number only, so the item order in the view model must stay in
 * step with the branches of click.
 */
package com.oblavel.clear.ui.util

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.permissionx.guolindev.PermissionX
import com.oblavel.clear.R
import com.oblavel.clear.common.extension.showToast
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileType
import com.oblavel.clear.data.UtilBean
import com.oblavel.clear.databinding.FragmentUtilBinding
import com.oblavel.clear.ui.base.BaseBindingFragment
import com.oblavel.clear.ui.base.CommonAdapter
import com.oblavel.clear.ui.home.CPUCoolingDialog
import com.oblavel.clear.ui.home.JunkDialog
import com.oblavel.clear.ui.home.OneKeyClearDialog
import com.oblavel.clear.ui.home.wechat.WechatClearActivity
import com.oblavel.clear.ui.list.ListsSDActivity
import com.oblavel.clear.ui.util.repetition.RepetitionActivity
import com.oblavel.clear.ui.util.reset.CommonFileActivity
import com.oblavel.clear.utils.NotificationUtil

class UtilFragment : BaseBindingFragment<FragmentUtilBinding, UtilViewModel>() {
    /**
     * Shared intent reused for the power usage screen; its action is set just before each start.
     */
    val startIntent: Intent = Intent()

    /**
     * Created on first access, which happens in initData. Because it calls requireActivity, the
     * fragment must be attached by then. The tap callback passes grid number 1 and the tapped
     * position to sdPermission; adapter2 and adapter3 pass 2 and 3.
     */
    private val  adapter1: CommonAdapter<UtilBean> by lazy {
        CommonAdapter(requireActivity(),R.layout.item_util,1) { _, position ->
            sdPermission(1, position)
        }
    }

    private val  adapter2: CommonAdapter<UtilBean> by lazy {
        CommonAdapter(requireActivity(),R.layout.item_util,1) { _, position ->
            sdPermission(2, position)
        }
    }

    private val  adapter3: CommonAdapter<UtilBean> by lazy {
        CommonAdapter(requireActivity(),R.layout.item_util,1) { _, position ->
            sdPermission(3, position)
        }
    }

    override fun initData() {
        binding.apply {
            // Three columns per row, so the seven tiles of the first list fill rows of 3, 3 and 1.
            rv1.layoutManager = GridLayoutManager(requireContext(), 3)
            rv1.adapter= adapter1
            rv2.layoutManager = GridLayoutManager(requireContext(), 3)
            rv2.adapter=adapter2
            rv3.layoutManager = GridLayoutManager(requireContext(), 3)
            rv3.adapter=adapter3
        }
        // The lists are posted before the observers are added. This still fills the grids, because
        // LiveData hands its latest value to an observer once it becomes active.
        vm.initList()
        vm.list1.observe(this) {
            adapter1.setNewData(it)
        }
        vm.list2.observe(this) {
            adapter2.setNewData(it)
        }
        vm.list3.observe(this) {
            adapter3.setNewData(it)
        }
    }

    /**
     * type is the grid number and index is the tile position in that grid, both following the
     * order in which UtilViewModel adds items. For example, the third tile of the first grid
     * arrives as (1, 2) and opens video clearing. An index with no branch does nothing.
     */
    private fun click(type: Int, index: Int) {
        when (type) {
            1 -> {
                when (index) {
                    0 -> {  //微信清理
                        WechatClearActivity.start(requireContext())
                    }
                    1 -> {  //图片清理
                        // type is set on the ListsSDActivity companion before start, so the
                        // type is held there rather than in the intent and must be set on every
                        // launch.
                        ListsSDActivity.run {
                            ListsSDActivity.type = ClearType.IMAGE
                            start(
                                requireContext(),
                                MediaStore.Images.Media.getContentUri("external").toString(), "图片清理"
                            )
                        }
                    }
                    2 -> { //视频清理
                        ListsSDActivity.run {
                            ListsSDActivity.type = ClearType.VIDEO
                            start(
                                requireContext(),
                                MediaStore.Video.Media.getContentUri("external").toString(), "视频清理"
                            )
                        }
                    }
                    3 -> { //文档清理
                        ListsSDActivity.run {
                            ListsSDActivity.type = ClearType.DOC
                            start(
                                requireContext(),
                                MediaStore.Files.getContentUri("external").toString(), "文档清理"
                            )
                        }

                    }
                    // Uses the same files content URI as document clearing; only the ClearType set
                    // before start tells the two apart.
                    4 -> { //大文件清理
                        ListsSDActivity.run {
                            ListsSDActivity.type = ClearType.BIG_FILE
                            start(
                                requireContext(),
                                MediaStore.Files.getContentUri("external").toString(), "大文件清理"
                            )
                        }
                    }
                    5 -> { //重复文件
                        RepetitionActivity.start(requireContext())
                    }
                    6 -> { //低分辨率照片
                        ListsSDActivity.run {
                            // Reads from the images URI, like image clearing, but with
                            // ClearType.SMALL_FILE.
                            ListsSDActivity.type = ClearType.SMALL_FILE
                            start(
                                requireContext(),
                                MediaStore.Images.Media.getContentUri("external").toString(), "低分辨率图片"
                            )
                        }
                    }
                }
            }
            2 -> {
                when (index) {
                    0 -> { //cpu降温
                        cpuCooling()
                    }
                    1 -> { //一键加速
                       onKeySpeed()
                    }
                    2 -> { //通知栏清理
                        NotificationUtil.notificationClear(requireContext())
                    }
                    3 -> { //垃圾清理
                        junkClear()
                    }
                    4 -> { //超强省电
                        startIntent.action = Intent.ACTION_POWER_USAGE_SUMMARY
                        startActivity(startIntent)
                    }
                }
            }
            3 -> {
                when (index) {
                    0 -> { //软件重置
                        CommonFileActivity.start(requireContext(),FileType.RESET)
                    }
                    1 -> { //检查更新
                        // Shows the loading dialog, then after 3000 ms hides it and shows a fixed
                        // toast; nothing in this branch checks any version.
                        showBallDialog()
                        Handler().postDelayed({
                            dismissBallDialog()
                            "当前是最新版本".showToast()
                        },3000)
                    }
                }
            }
        }
    }

    /**
     * Every tile goes through this storage write request before click runs, including tiles that
     * do not touch storage. click runs only when all requested permissions are granted; otherwise
     * a toast is shown and nothing opens.
     */
    private fun sdPermission(type: Int, index: Int) {
        PermissionX.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE//存储卡
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    getString(R.string.request_permissions_text),
                    getString(R.string.ok), getString(R.string.cancel)
                )
            }.onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    getString(R.string.request_permissions_setting),
                    getString(R.string.ok),
                    getString(R.string.cancel)
                )
            }.request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    click(type, index)
                } else {
                    "没有权限".showToast()
                }
            }
    }

    /**
     * Builds the dialog with an empty callback and a full-screen transparent style. It is shown
     * only while the fragment has an activity and is dropped otherwise. Unlike the junk and CPU
     * dialogs, it stays cancelable.
     */
    private fun onKeySpeed(){
        OneKeyClearDialog{
        }.apply {
            this.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
            this@UtilFragment.activity?.let {
                show(it.supportFragmentManager, "oneKeyClearDialog")
            }
        }
    }

    private fun junkClear(){
        JunkDialog{
        }.apply {
            // Back presses and outside taps cannot close this dialog.
            isCancelable = false
            this.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
            this@UtilFragment.activity?.let {
                show(it.supportFragmentManager, "JunkDialog")
            }
        }
    }

    /**
     * Same pattern as junkClear: non-cancelable and shown under its own tag.
     */
    private fun cpuCooling(){
        CPUCoolingDialog{
        }.apply {
            isCancelable = false
            this.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
            this@UtilFragment.activity?.let {
                show(it.supportFragmentManager, "CPUCoolingDialog")
            }
        }
    }
}
