/*
 * Lists the files of one category picked in SDFileActivity, with pull-to-refresh and load-more
 * paging. The category bean arrives as an intent extra written by start. initData reads it,
 * requests the first page, and maps each posted list of FileBean into SDFileBean rows with a
 * formatted date. Refresh asks again for page one and load-more for the next page, both through
 * scanList.
 */
package com.oblavel.clear.ui.file

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblavel.clear.R
import com.oblavel.clear.common.extension.logI
import com.oblavel.clear.common.extension.openFile
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileType
import com.oblavel.clear.data.SDFileBean
import com.oblavel.clear.databinding.ActivitySdFileBinding
import com.oblavel.clear.ui.base.BaseBindingActivity
import com.oblavel.clear.utils.DateUtil

class SDTypeActivity : BaseBindingActivity<ActivitySdFileBinding, SDFileViewModel>() {

    companion object {
        val sdDirTag = "sdDirTag"
        /**
         * Launch through this method so that the extra initData casts back to SDFileBean is
         * present.
         */
        fun start(context: Context, sdDirFile: SDFileBean) {
            var intent = Intent(context, SDTypeActivity::class.java)
            intent.putExtra(sdDirTag, sdDirFile)
            context.startActivity(intent)
        }
    }

    lateinit var sdDirFile: SDFileBean

    /**
     * Taps on edit_image or rightviews do nothing here. Any other view in a row opens that row's
     * file path, and a row without a path is ignored.
     */
    var sdTypeFileAdapter: SDTypeFileAdapter = SDTypeFileAdapter(this, R.layout.item_sd_type_file, 1, { view, pos ->
        if (view.id == R.id.edit_image || view.id == R.id.rightviews) {
            return@SDTypeFileAdapter
        }

        val fileBean = sdTypeFileAdapter.getItem(pos)
        val fPath = fileBean?.filePath
        if (fPath != null) {
            fPath.openFile(this)
        }
    })

    override fun initData() {
        sdDirFile = intent.getSerializableExtra(sdDirTag) as SDFileBean

        scanList(true)
        vm.files.observe(this, Observer {
            logI("devlog", "size   " + it.size)
            // Each post holds every row read since the last refresh, so the adapter's whole list
            // is replaced rather than appended to.
            sdTypeFileAdapter.setNewData(it.map { fileBean ->
                SDFileBean().apply {
                    fileName = fileBean.name
                    filePath = fileBean.path
                    fileSize = fileBean.size
                    dbId = fileBean.dbId
                    modifiedDate = fileBean.modifiedDate
                    fileUpdateTime = DateUtil.formatDateString(fileBean.modifiedDate)
                }
            })
            // Ends whichever refresh or load-more is running once a page arrives.
            binding.refreshLayout.closeHeaderOrFooter()
        })

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = sdTypeFileAdapter

        binding.refreshLayout.setOnLoadMoreListener {
            logI("devlog", "xxx")
            scanList(false)
        }

        binding.refreshLayout.setOnRefreshListener {
            scanList(true)
        }
    }

    /**
     * Any FileType other than IMAGES must have a ClearType with the same name, because valueOf
     * throws for an unknown name.
     */
    private fun scanList(isFirst: Boolean) {
        // FileType.IMAGES is the one type that ClearType names differently (IMAGE).
        val type = if (sdDirFile.fileType == FileType.IMAGES) ClearType.IMAGE else ClearType.valueOf(sdDirFile.fileType.name)
        // dirUri is the collection URI string saved by scanDirFiles; parsing it back queries the
        // same collection.
        vm.scanTypeFiles(Uri.parse(sdDirFile.dirUri), type, isFirst)
    }


}
