/*
 * Requests file lists for seven clean-up categories from WechatViewModel and logs, for each, how
 * many files came back and their total size. initData sends the seven getPathAndSize calls first
 * and then attaches one observer per LiveData list. Since LiveData hands an observer its current
 * value once the activity is active, results set before observation are still logged.
 */
package com.oblavel.clear.ui.home.qq

import com.oblavel.clear.common.extension.logI
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.databinding.ActivityWechatClearBinding
import com.oblavel.clear.ui.base.BaseBindingActivity
import com.oblavel.clear.ui.home.wechat.WechatViewModel

/**
 * QQ清理Activity，加载各类文件并打印数量与大小
 */
class QQClearActivity : BaseBindingActivity<ActivityWechatClearBinding, WechatViewModel>() {


    override fun initData() {
        loadWx()
        wxListener()

    }


    /**
     * Each observer sums fileBean.size into a Long, so an empty list logs a count of 0 and a size
     * of 0, and two files of 100 and 250 log a count of 2 and a size of 350.
     */
    private fun wxListener() {
        vm.wx_cache.observe(this) {
            //缓存
            var l: Long = 0
            it.forEach { fileBean ->
                l += fileBean.size
            }
            "cleartag".logI("CACHE  paths.size:${it.size}  $l ")

        }

        vm.wx_dustbin.observe(this) {
            //垃圾
            var l: Long = 0
            it.forEach { fileBean ->
                l += fileBean.size
            }
            "cleartag".logI("dustbin  paths.size:${it.size}  $l")
        }

        vm.wx_video.observe(this) {
            //视频
            var l: Long = 0
            it.forEach { fileBean ->
                l += fileBean.size
            }
            "cleartag".logI("VIDEO  paths.size:${it.size}  $l")
        }

        vm.wx_image.observe(this) {
            //图片
            var l: Long = 0
            it.forEach { fileBean ->
                l += fileBean.size
            }
            "cleartag".logI("wx_image  paths.size:${it.size}  $l")
        }

        vm.wx_audio.observe(this) {
            //语音
            var l: Long = 0
            it.forEach { fileBean ->
                l += fileBean.size
            }
            "cleartag".logI("wx_audio  paths.size:${it.size}  $l")

        }

        vm.wx_file.observe(this) {
            //文件
            var l: Long = 0
            it.forEach { fileBean ->
                l += fileBean.size
            }
            "cleartag".logI("wx_file  paths.size:${it.size}  $l")
        }

        vm.wx_emoji.observe(this) {
            //表情
            var l: Long = 0
            it.forEach { fileBean ->
                l += fileBean.size
            }
            "cleartag".logI("wx_emoji  paths.size:${it.size}  $l")
        }
    }

    /**
     * Each call passes one ClearType. The category label in each log line comes from which
     * LiveData is observed, not from the order of these calls.
     */
    private fun loadWx() {
        vm.getPathAndSize(ClearType.CACHE) //获取缓存文件

        vm.getPathAndSize(ClearType.DUSTBIN)

        vm.getPathAndSize(ClearType.VIDEO) //获取视频文件

        vm.getPathAndSize(ClearType.IMAGE)

        vm.getPathAndSize(ClearType.AUDIO)

        vm.getPathAndSize(ClearType.FILE)

        vm.getPathAndSize(ClearType.EMOJI)

    }

}
