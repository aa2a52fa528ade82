/*
 * Home screen that shows a list of tool entries and the share of storage in use, and sends each
 * tap to a cleaning screen, a system screen or a full-screen dialog. Most actions go through
 * sdPermission, which asks for write-external-storage permission with PermissionX and, only when
 * it is granted, picks the target by FileClearType. List rows are matched to actions by position,
 * so the branches in initData must follow the entry order built in HomeViewModel.initStatc.
 * cacheTotal is shared between initData, which seeds it, and the one-key dialog callback, which
 * lowers it.
 */
package com.oblavel.clear.ui.home

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.permissionx.guolindev.PermissionX
import com.oblavel.clear.R
import com.oblavel.clear.common.extension.showToast
import com.oblavel.clear.common.util.GlobalUtil
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileType
import com.oblavel.clear.databinding.FragmentHomeBinding
import com.oblavel.clear.ui.base.BaseBindingFragment
import com.oblavel.clear.ui.home.wechat.WechatClearActivity
import com.oblavel.clear.ui.list.ListsSDActivity
import com.oblavel.clear.ui.util.reset.CommonFileActivity
import com.oblavel.clear.ui.util.reset.CommonFileAdapter
import com.oblavel.clear.utils.NotificationUtil
import kotlin.random.Random

class HomeFragment : BaseBindingFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Assigned at the start of initData, before the observer and the RecyclerView use it.
     */
    lateinit var homeAdapter: CommonFileAdapter

    /**
     * One Intent is reused, and its action is set again before each start.
     */
    private val startIntent: Intent by lazy {
        Intent()
    }

    override fun initData() {
        // The callback gets the clicked view and the row position. Only clicks on the view with id
        // clear act, and positions 0 to 5 follow the initStatc order; any other position does
        // nothing. Rows 1 and 2 open without asking for storage permission.
        homeAdapter = CommonFileAdapter(requireContext(), R.layout.item_home, 1) { view, i ->
            if (view.id == R.id.clear) {
                when (i) {
                    0 -> {
                        sdPermission(FileClearType.Video)
                    }
                    1 -> {
                        CommonFileActivity.start(requireContext(), FileType.UnInstall)
                    }
                    2 -> {
                        cpuCooling()
                    }
                    3 -> {
                        // This action opens the system battery usage screen.
                        startIntent.action = Intent.ACTION_POWER_USAGE_SUMMARY;
                        startActivity(startIntent)
                    }
                    4 -> {
                        sdPermission(FileClearType.DOWNLOAD)
                    }
                    5 -> {
                        sdPermission(FileClearType.Apk)
                    }
                }

            }

        }
        // The list is posted before the observer below is registered; LiveData hands the latest
        // value to the observer once it becomes active.
        vm.initList()

        vm.homeList.observe(this, {
            homeAdapter.setNewData(it)
        })

        vm.sd.observe(this, {
            // The value is a whole-number percent string such as "75".
            binding.sdTotal.text = "手机空间已占用 $it%"
        })

        // Any exception from the storage query is caught here, leaving sdTotal unchanged.
        try {
            vm.sdCardSize()

        } catch (e: Exception) {
        }

        binding.speed.setOnClickListener {
            sdPermission(FileClearType.Cache)
        }

        binding.wx.setOnClickListener {
            // WeChat presence is checked before permission is requested, so the request is never
            // shown when there is nothing to clean.
            if (GlobalUtil.isWechatInstalled()) {
                sdPermission(FileClearType.Wechat)
            } else {
                R.string.your_phone_does_not_install_wechat.showToast()
            }

        }
        binding.dustbin.setOnClickListener {
            sdPermission(FileClearType.DUSTBIN)
        }

        binding.notification.setOnClickListener {
            NotificationUtil.notificationClear(requireContext())
        }
        binding.image.setOnClickListener {
            sdPermission(FileClearType.Picture)
        }

        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = homeAdapter
        // The shown number is 100 plus 0–199 plus 0–99, giving 100–398; for example, 150 and 40
        // give 290.
        val nextInt1 = Random.nextInt(200);
        val nextInt2 = Random.nextInt(100);
        cacheTotal = 100 + nextInt1 + nextInt2
        binding.moneyNum.text = cacheTotal.toString()
        // cacheTotal is then reset to 50–99, separate from the number just shown; onKeySpeed
        // compares against this value.
        cacheTotal = Random.nextInt(50) + 50

    }

    /**
     * 垃圾清理
     */
    private fun junkClear() {
        // The dialog cannot be dismissed by back or an outside tap, and it is shown only while the
        // fragment is attached to an activity.
        JunkDialog{
        }.run {
            isCancelable = false
            setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
            this@HomeFragment.activity?.let {
                show(it.supportFragmentManager, "JunkDialog")
            }
        }
    }

    /**
     * CPU降温
     */
    private fun cpuCooling() {
        CPUCoolingDialog{
        }.run {
            isCancelable = false
            setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
            this@HomeFragment.activity?.let { show(it.supportFragmentManager, "CPUCoolingDialog") }
        }
    }

    /**
     * Holds the value the one-key dialog callback may lower, never read before initData seeds it.
     */
    private var cacheTotal = 0;

    private fun onKeySpeed() {
        // The callback draws 50–99 and keeps it only if it is lower; with cacheTotal at 80, a draw
        // of 65 shows 65, while a draw of 90 shows 79.
        OneKeyClearDialog{
            var new = Random.nextInt(50) + 50
            if (new < cacheTotal) {
                cacheTotal = new
                binding.moneyNum.text = new.toString()
            } else {
                cacheTotal--
                binding.moneyNum.text = cacheTotal.toString()
            }


        }.apply {
            // Unlike the junk and CPU dialogs, this one keeps its default cancelable setting.
            setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogTransparentFullScreen)
            this@HomeFragment.activity?.let { show(it.supportFragmentManager, "oneKeyClearDialog") }
        }
    }


    //申请sd卡读写权限
    private fun sdPermission(type: FileClearType) {
        // A denied request first shows a reason dialog, and a permanently denied one offers a
        // dialog leading to settings. The action runs only when every requested permission is
        // granted; otherwise a toast is shown.
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Any type without a branch here does nothing, even when permission is
                    // granted.
                    when (type) {
                        FileClearType.Wechat -> WechatClearActivity.start(requireContext())
                        FileClearType.Cache -> onKeySpeed()
                        FileClearType.DUSTBIN -> junkClear()
                        FileClearType.Video -> {
                            // The type is set on the activity before it starts, so it is known
                            // when the list loads. Keep type set ahead of start.
                            ListsSDActivity.type = ClearType.VIDEO
                            ListsSDActivity.start(
                                requireContext(),
                                MediaStore.Video.Media.getContentUri("external").toString(),
                                "视频清理"
                            )
                        }
                        FileClearType.Apk -> CommonFileActivity.start(requireContext(), FileType.APK)
                        FileClearType.Picture -> {
                            // As for video, the type is set before start.
                            ListsSDActivity.type = ClearType.IMAGE
                            ListsSDActivity.start(
                                requireContext(),
                                MediaStore.Images.Media.getContentUri("external").toString(),
                                "图片清理"
                            )
                        }
                        FileClearType.DOWNLOAD -> {
                            ListsSDActivity.type = ClearType.DOWNLOAD
                            // The general MediaStore Files collection for the external volume is
                            // passed, which spans every kind of file rather than only downloads.
                            ListsSDActivity.start(
                                requireContext(),
                                MediaStore.Files.getContentUri("external").toString(),
                                "下载文件"
                            )
                        }
                        else -> {
                        }
                    }

                } else {
                    "没有权限".showToast()
                }
            }
    }

}
