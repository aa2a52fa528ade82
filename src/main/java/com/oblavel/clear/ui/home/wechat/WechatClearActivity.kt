/*
 * Scans the chat app's storage in seven categories, keeps a non-cancelable full-screen scan dialog
 * up until all seven results have arrived, then lets the user clear two summary parts (laji and
 * huanchong) or open one of five media categories in ListsActivity. initData sends the seven
 * requests through loadWx and registers one LiveData observer per category in wxListener. It then
 * shows the scan dialog. Each observer sums its entries and calls scanFinish, which counts
 * results. The laji, huanchong and total fields and the three check flags are shared by the
 * observers, the click handlers and totalNum, which recomputes the selected sum and every label
 * from them. Deletions made in ListsActivity come back through its static isDel LiveData, and this
 * screen then rescans only the clicked row's category.
 */
package com.oblavel.clear.ui.home.wechat

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.oblavel.clear.R
import com.oblavel.clear.app.App
import com.oblavel.clear.common.extension.gone
import com.oblavel.clear.common.extension.logI
import com.oblavel.clear.common.extension.transformToSize
import com.oblavel.clear.common.extension.transformToUnit
import com.oblavel.clear.common.extension.transformUnit
import com.oblavel.clear.common.extension.visible
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileBean
import com.oblavel.clear.databinding.ActivityWechatClearBinding
import com.oblavel.clear.ui.base.BaseBindingActivity
import com.oblavel.clear.ui.base.CommonAdapter
import com.oblavel.clear.ui.list.ListsActivity

/**
 * Implements (View, Int) -> Unit so the activity can act as its own row-click callback, which is
 * why `this` is passed to CommonAdapter below.
 */
class WechatClearActivity :
    BaseBindingActivity<ActivityWechatClearBinding, WechatViewModel>(),
    (View, Int) -> Unit {

    companion object {
        /**
         * Starts from the caller's context with no extra Intent flags; Android needs
         * FLAG_ACTIVITY_NEW_TASK to start from a non-Activity context, so callers pass an
         * Activity.
         */
        fun start(context: Context) {
            context.apply {
                startActivity(
                    Intent(this, WechatClearActivity::class.java)
                )
            }
        }
    }

    /**
     * Recorded on each row click so the isDel observer knows which category to rescan after
     * ListsActivity deletes files; it indexes mainAdapter, so it depends on rows keeping their
     * order.
     */
    var clickPosition = 0 //点击条目的位置
    private lateinit var dialogClear: WechatClearAnimDialog   //清理弹窗
    private lateinit var dialogScan: WechatScanAnimDialog //扫描弹窗
    /**
     * Counts scanFinish calls and is never reset, so every later rescan also lands past the
     * threshold in scanFinish.
     */
    private var scanNum: Int = 0
    /**
     * Each flag turns true after its category's first result appends a row, so later results for
     * that category overwrite that row instead of appending a second one.
     */
    private var isAddVideo: Boolean = false   // 控制条目是否添加重复数据
    private var isAddImage: Boolean = false
    private var isAddAudio: Boolean = false
    private var isAddFile: Boolean = false
    private var isAddEmoji: Boolean = false

    /**
     * The trailing `this` routes row clicks to invoke; rows appear in the order in which the five
     * media observers first fire.
     */
    var mainAdapter = CommonAdapter<FileBean>(this, R.layout.item_wechat_main, 1, this)
    /**
     * total holds only the laji and huanchong sums, which the wx_cache and wx_dustbin observers
     * add; media sizes never enter it. Example: laji 3 MB plus huanchong 2 MB gives total 5 MB.
     */
    private var total = 0L
    private var laji = 0L
    private var huanchong = 0L
    /**
     * One drawable instance is shared by several TextViews as their right-hand check mark.
     */
    private val select= App.context.getDrawable(R.mipmap.wx_clear_select)
    private val normal = App.context.getDrawable(R.mipmap.wx_clear_normal)
    /**
     * totalNum keeps topCleanCheck equal to lajiCheck && huanchongCheck, and the select-all click
     * sets both part flags to match it.
     */
    private var lajiCheck = true
    private var huanchongCheck = true
    private var topCleanCheck = true

    //条目点击
    override fun invoke(view: View, p: Int) {
        // Stored before navigating so the isDel observer can find this row again after a deletion.
        clickPosition = p
        val item = mainAdapter.getItem(p)
        ListsActivity.start(this, "")
        // The row goes through ListsActivity's static LiveData, not the Intent; postValue sets it
        // later on the main thread, and LiveData keeps it for the new screen to read when it
        // observes.
        ListsActivity.fileBeanLiveData.postValue(item)
    }

    override fun initData() {
        StatusBarUtil.setTransparentForImageView(this, null)
        // setCompoundDrawables draws with the drawable's own bounds, so without these setBounds
        // calls the check icons would have zero size.
        select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
        normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)

        //执行文件扫描
        try {
            // The requests go out before the observers exist; LiveData passes its latest value to
            // an observer when it registers, so each category's result still arrives. If either
            // call throws, the exception is dropped and the scan dialog below still shows.
            loadWx()
            wxListener()
        } catch (e: Exception) {
        }
        //开启扫描弹窗
        dialogScan = WechatScanAnimDialog {
        }
        // Non-cancelable, so the user stays on the dialog until scanFinish has counted all seven
        // results.
        dialogScan.run {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullScreen)
            isCancelable = false
            show(supportFragmentManager, "WechatScanAnimDialog")
        }

        binding.apply {
            rv.layoutManager = LinearLayoutManager(this@WechatClearActivity)
            rv.adapter = mainAdapter

            //展开分析文件
            topclearLL.setOnClickListener {
                // Each tap on the top row flips the fxLL panel between shown and hidden.
                if (fxLL.visibility == View.VISIBLE) gone(fxLL) else visible(fxLL)
            }
            //返回
            titleBack.setOnClickListener {
                finish()
            }
            //一键清理
            oneKeyClear.setOnClickListener {
                // Calling totalNum() here redraws every part label and icon and gives the dialog
                // the currently selected sum; the lambda is handed to the dialog as its callback.
                dialogClear = WechatClearAnimDialog(totalNum()) {
                    // Hides clearFront and shows clearBack once the clear callback runs.
                    visible(clearBack)
                    gone(clearFront)
                    // With select-all on, both parts are cleared through mode 0 and all three
                    // running sizes drop to zero.
                    if (topCleanCheck) { //全选状态操作
                        lajiTv.text = transformUnit(0)
                        huanchongTv.text = transformUnit(0)
                        topCleanSize.text = transformUnit(0)
                        vm.oneKeyClear(0)
                        total = 0L
                        laji = 0L
                        huanchong = 0L
                    } else {
                        // Select-all is off here, so at most one row is checked; a checked
                        // huanchong row means only the cache part (mode 1) is cleared, and with no
                        // row checked nothing is. Example: total 5 MB, huanchong 2 MB leaves 3 MB.
                        if (huanchongCheck) {  //未选中垃圾，只清理缓存
                            huanchongTv.text = transformUnit(0)
                            vm.oneKeyClear(1)
                            total -= huanchong
                            huanchong = 0L
                        } else if (lajiCheck) {  //垃圾
                            lajiTv.text = transformUnit(0)
                            vm.oneKeyClear(2)
                            total -= laji
                            laji = 0L
                        }

                        // Shows what remains after the partial clear; in the example above that is
                        // 3 MB.
                        topCleanSize.text = transformUnit(total)
                    }
                    // Resets the button to its bare label; the next totalNum call appends the
                    // selected size again.
                    oneKeyClear.text = "一键清理"

                }
                dialogClear.run {
                    setStyle(DialogFragment.STYLE_NORMAL, R.style.dialogFullScreen)
                    isCancelable = false
                    show(supportFragmentManager, "WechatClearAnimDialog")
                }
            }
            //全选
            topCleanSize.setOnClickListener {
                // Flipping select-all forces both part flags to the same state, and totalNum then
                // redraws the labels, icons and button from those flags.
                topCleanCheck = !topCleanCheck
                if (topCleanCheck) {
                    topCleanSize.setCompoundDrawables(null, null, select, null)
                    lajiCheck = true
                    huanchongCheck = true
                } else {
                    lajiCheck = false
                    huanchongCheck = false
                    topCleanSize.setCompoundDrawables(null, null, normal, null)
                    lajiTv.setCompoundDrawables(null, null, normal, null)
                    huanchongTv.setCompoundDrawables(null, null, normal, null)
                    huanchongTv.text = transformUnit(0)
                    lajiTv.text = transformUnit(0)
                }

                totalNum()
            }

            //垃圾
            lajiTv.setOnClickListener {
                // Toggling one part leaves totalNum to decide select-all, which it sets on only
                // when both parts end up checked.
                lajiCheck = !lajiCheck
                totalNum()
            }
            //缓存
            huanchongTv.setOnClickListener {
                huanchongCheck = !huanchongCheck
                totalNum()
            }
        }
    }

    /**
     * Adds up the sizes of the checked parts and shows each part's size, or 0 with the unchecked
     * icon. It sets topCleanCheck to whether both parts are checked and writes the sum into
     * topCleanSize and the button. Example: laji 3 MB checked and huanchong 2 MB unchecked returns
     * 3 MB, shows huanchong as 0 and turns select-all off.
     */
    fun totalNum(): Long {
        var totalTemp = 0L
        if (lajiCheck) {
            totalTemp += laji
            binding.lajiTv.text = transformUnit(laji)
            binding.lajiTv.setCompoundDrawables(
                null,
                null,
                select,
                null
            )
        } else {
            binding.lajiTv.text = transformUnit(0)
            binding.lajiTv.setCompoundDrawables(
                null,
                null,
                normal,
                null
            )
        }
        if (huanchongCheck) {
            totalTemp += huanchong
            binding.huanchongTv.text = transformUnit(huanchong)
            binding.huanchongTv.setCompoundDrawables(
                null,
                null,
                select,
                null
            )
        } else {
            binding.huanchongTv.text = transformUnit(0)
            binding.huanchongTv.setCompoundDrawables(
                null,
                null,
                normal,
                null
            )
        }

        if (lajiCheck && huanchongCheck) {
            topCleanCheck = true
            binding.topCleanSize
                .setCompoundDrawables(
                    null,
                    null,
                    select,
                    null
                )
        } else {
            topCleanCheck = false
            binding.topCleanSize
                .setCompoundDrawables(
                    null,
                    null,
                    normal,
                    null
                )
        }
        binding.topCleanSize.text = transformUnit(totalTemp)

        binding.oneKeyClear.text = "一键清理${transformUnit(totalTemp)}"
        return totalTemp
    }

    //扫描结束
    private fun scanFinish(size: Long) {
        // loadWx sends seven requests, one per ClearType, so the seventh result is where scanFish
        // is called. Each call also passes that result's size to the dialog. Rescans after a
        // deletion push scanNum past seven, so they call scanFish again.
        scanNum++
        dialogScan.scanSize(size)
        if (scanNum >= 7) {
            dialogScan.scanFish()
        }
    }

    //监听
    private fun wxListener() {
        // isDel turning true means ListsActivity reported a deletion. Only the category of the row
        // at clickPosition is requested again, and its observer below then replaces that row.
        // CACHE and DUSTBIN never become rows, so they fall into the empty else branch.
        ListsActivity.isDel.observe(this, Observer {
            if (it && null != mainAdapter.list && mainAdapter.list.size > 0) {
                val bean = mainAdapter.getItem(clickPosition)
                when (bean.type) {
                    ClearType.VIDEO -> {
                        Log.i("clearlog", "del  refresh VIDEO")
                        vm.getPathAndSize(ClearType.VIDEO)
                    }
                    ClearType.IMAGE -> {
                        Log.i("clearlog", "del  refresh IMAGE")
                        vm.getPathAndSize(ClearType.IMAGE)
                    }
                    ClearType.AUDIO -> {
                        Log.i("clearlog", "del  refresh AUDIO")
                        vm.getPathAndSize(ClearType.AUDIO)
                    }
                    ClearType.FILE -> {
                        Log.i("clearlog", "del  refresh FILE")
                        vm.getPathAndSize(ClearType.FILE)
                    }
                    ClearType.EMOJI -> {
                        Log.i("clearlog", "del  refresh EMOJI")
                        vm.getPathAndSize(ClearType.EMOJI)
                    }
                    else -> {
                    }
                }
            }
        })
        //观察垃圾数据
        vm.wx_cache.observe(this, Observer { pathList ->
            var size = 0L
            // The summed size becomes laji and is added onto total, so the header reflects both
            // summary parts.
            pathList.forEach {
                size += it.size
            }

            binding.lajiTv.text = transformUnit(size)
            total += size
            laji = size
            binding.topCleanSize.text = transformUnit(total)
            // The large header splits total into a number and a unit through transformToSize and
            // transformToUnit.
            binding.totalSize.text = transformToSize(total)
            binding.unit.text = transformToUnit(total)

            scanFinish(size)
            logI("clearlog", "CACHE  paths.size:${pathList.size}  ${size} ")
        })
        //观察缓存数据
        vm.wx_dustbin.observe(this, Observer { pathList ->
            var size = 0L
            pathList.forEach {
                size += it.size
            }

            // Works the same way as the wx_cache observer, but the sum goes to huanchong and the
            // huanchong label.
            total += size
            huanchong = size
            binding.huanchongTv.text = transformUnit(size)
            binding.topCleanSize.text = transformUnit(total)
            binding.totalSize.text = transformToSize(total)
            binding.unit.text = transformToUnit(total)

            scanFinish(size)
            logI("clearlog", "dustbin  paths.size:${pathList.size}  ${size}")
        })
        //观察视频数据
        vm.wx_video.observe(this, Observer { pathList ->

            val paths = arrayListOf<String>()
            // temp is this category's total size. It goes into the row and to the scan dialog but
            // not into total.
            var temp = 0L
            pathList.forEach {
                temp += it.size
                paths.add(it.path)
            }
            // After the first result, the VIDEO row is rebuilt with the new list and size and
            // redrawn in place. return@forEachIndexed ends only the current lambda call, so the
            // loop keeps going, but no other row matches.
            if (isAddVideo) {
                //刷新条目
                mainAdapter.list?.forEachIndexed { index, any ->
                    if (any.type == ClearType.VIDEO) {
                        val beanWX = FileBean(
                            "",
                            temp,
                            ClearType.VIDEO,
                            "聊天小视频",
                            R.mipmap.wx_clear_video,
                            pathList,
                            false
                        )
                        mainAdapter.list?.set(index, beanWX)
                        mainAdapter.notifyItemChanged(index)
                        return@forEachIndexed
                    }
                }

            } else {
                mainAdapter.addNewData(
                    FileBean(
                        "",
                        temp,
                        ClearType.VIDEO,
                        "聊天小视频",
                        R.mipmap.wx_clear_video,
                        pathList,
                        false
                    )
                )

                // Set only after the row is appended, so the next VIDEO result takes the replace
                // branch.
                isAddVideo = true
            }
            // Counts toward the seven results the scan dialog waits for, on rescans as well.
            scanFinish(temp)
            logI("clearlog", "VIDEO  paths.size:${pathList.size}  ${temp}")
        })
        //观察图片数据
        vm.wx_image.observe(this, Observer { pathList ->
            val paths = arrayListOf<String>()
            var temp = 0L
            pathList.forEach {
                temp += it.size
                paths.add(it.path)
            }
            // Uses the same replace-or-append logic as VIDEO, keyed on ClearType.IMAGE and the
            // isAddImage flag.
            if (isAddImage) {
                //数据替换
                mainAdapter.list.forEachIndexed { index, any ->
                    if (any.type == ClearType.IMAGE) {

                            val beanWX = FileBean(
                                "",
                                temp,
                                ClearType.IMAGE,
                                "聊天图片",
                                R.mipmap.wx_clear_img,
                                pathList,
                                false
                            )
                        mainAdapter.list?.set(index, beanWX)
                        mainAdapter.notifyItemChanged(index)
                        return@forEachIndexed
                    }
                }


            } else {
                mainAdapter.addNewData(
                    FileBean(
                        "",
                        temp,
                        ClearType.IMAGE,
                        "聊天图片",
                        R.mipmap.wx_clear_img,
                        pathList,
                        false
                    )
                )

                isAddImage = true
            }
            scanFinish(temp)
            logI("clearlog", "wx_image  paths.size:${pathList.size}  $temp  ")
        })
        //观察音频数据
        vm.wx_audio.observe(this, Observer { pathList ->

            val paths = arrayListOf<String>()
            var temp = 0L
            pathList.forEach {
                temp += it.size
                paths.add(it.path)
            }
            // Uses the same replace-or-append logic, keyed on ClearType.AUDIO and isAddAudio.
            if (isAddAudio) {
                //数据替换
                mainAdapter.list?.forEachIndexed { index, any ->
                    if (any.type == ClearType.AUDIO) {
                            val beanWX = FileBean(
                                "",
                                temp,
                                ClearType.AUDIO,
                                "聊天语音",
                                R.mipmap.wx_clear_audio,
                                pathList,
                                false
                            )
                        mainAdapter.list?.set(index, beanWX)
                        mainAdapter.notifyItemChanged(index)
                        return@forEachIndexed
                    }
                }


            } else {
                mainAdapter.addNewData(
                    FileBean(
                        "",
                        temp,
                        ClearType.AUDIO,
                        "聊天语音",
                        R.mipmap.wx_clear_audio,
                        pathList,
                        false
                    )
                )

                isAddAudio = true
            }
            scanFinish(temp)
            logI("clearlog", "wx_audio  paths.size:${pathList.size}  $temp")
        })
        //观察文件数据
        vm.wx_file.observe(this, Observer { pathList ->

            val paths = arrayListOf<String>()
            var temp = 0L
            pathList.forEach {
                temp += it.size
                paths.add(it.path)
            }
            // Uses the same replace-or-append logic, keyed on ClearType.FILE and isAddFile.
            if (isAddFile) {
                //数据替换
                mainAdapter.list?.forEachIndexed { index, any ->
                    if (any.type == ClearType.FILE) {
                            val beanWX = FileBean(
                                "",
                                temp,
                                ClearType.FILE,
                                "文件",
                                R.mipmap.wx_clear_file,
                                pathList,
                                false
                            )
                        mainAdapter.list?.set(index, beanWX)
                        mainAdapter.notifyItemChanged(index)
                        return@forEachIndexed
                    }
                }


            } else {
                mainAdapter.addNewData(
                    FileBean(
                        "",
                        temp,
                        ClearType.FILE,
                        "文件",
                        R.mipmap.wx_clear_file,
                        pathList,
                        false
                    )
                )

                isAddFile = true
            }
            scanFinish(temp)
            logI("clearlog", "wx_file  paths.size:${pathList.size}  $temp")
        })
        //观察表情数据
        vm.wx_emoji.observe(this, Observer { pathList ->

            val paths = arrayListOf<String>()
            var temp = 0L
            pathList.forEach {
                temp += it.size
                paths.add(it.path)
            }
            // Uses the same replace-or-append logic, keyed on ClearType.EMOJI and isAddEmoji.
            if (isAddEmoji) {
                //数据替换
                mainAdapter.list?.forEachIndexed { index, any ->
                    if (any.type == ClearType.EMOJI) {
                            val beanWX = FileBean(
                                "",
                                temp,
                                ClearType.EMOJI,
                                "微信表情包",
                                R.mipmap.wx_clear_emoji,
                                pathList,
                                false
                            )
                        mainAdapter.list?.set(index, beanWX)
                        mainAdapter.notifyItemChanged(index)
                        return@forEachIndexed
                    }
                }


            } else {
                mainAdapter.addNewData(
                    FileBean(
                        "",
                        temp,
                        ClearType.EMOJI,
                        "微信表情包",
                        R.mipmap.wx_clear_emoji,
                        pathList,
                        false
                    )
                )
                isAddEmoji = true
            }
            scanFinish(temp)
            logI("clearlog", "wx_emoji  paths.size:${pathList.size}  $temp")
        })
        //清理后返回
        vm.oneKeyClear.observe(this, Observer {
        })
    }

    //加载微信数据
    private fun loadWx() {
        // These seven requests match the count that scanFinish waits for, so adding or removing a
        // request here means changing that threshold too.
        vm.getPathAndSize(ClearType.CACHE)  //垃圾
        vm.getPathAndSize(ClearType.DUSTBIN) //缓存
        vm.getPathAndSize(ClearType.VIDEO)
        vm.getPathAndSize(ClearType.IMAGE)
        vm.getPathAndSize(ClearType.AUDIO)
        vm.getPathAndSize(ClearType.FILE)
        vm.getPathAndSize(ClearType.EMOJI)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset because isDel is static and LiveData hands its latest value to new observers, so a
        // later observer does not receive a leftover true from this screen.
        ListsActivity.isDel.value = false
    }
}
