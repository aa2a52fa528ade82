/*
 * Callers push sizes through scanSize, which adds to a running total and updates the label once
 * the binding exists. onViewCreated shows whatever total came in earlier, and scanFish closes the
 * dialog and then calls finishListener.
 */
package com.oblavel.clear.ui.home.wechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.oblavel.clear.R
import com.oblavel.clear.common.extension.transformUnit
import com.oblavel.clear.databinding.DialogWechatScanAnimBinding

/**
 * 微信扫描弹窗：雷达扫描，显示已扫描的大小，scanFish时关闭
 */
class WechatScanAnimDialog(private val finishListener: () -> Unit) : DialogFragment() {

    private lateinit var binding: DialogWechatScanAnimBinding
    /**
     * Sizes may arrive before the view exists, so the running total is kept here and shown once it
     * does.
     */
    private var size = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_wechat_scan_anim, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tv.text = size.transformUnit()
    }

    //累加一个分类的大小
    fun scanSize(size: Long) {
        this.size += size
        // Without this check, a size arriving before onCreateView would throw on the uninitialized
        // binding.
        if (this::binding.isInitialized) binding.tv.text = this.size.transformUnit()
    }

    //扫描结束
    fun scanFish() {
        // The dialog is dismissed first, so the callback runs after the close has been requested.
        dismiss()
        finishListener()
    }
}
