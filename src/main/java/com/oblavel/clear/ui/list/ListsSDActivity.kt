/*
 * Shows the files at one storage location, passed as a URI string in the launching intent, and
 * lets the user select and delete them. The shared companion field type picks one of two adapters
 * and layouts: a three-column grid or a linear list. It must be set before the activity starts.
 * The view model's files LiveData fills the chosen adapter, and the refresh, load-more and delete
 * actions all go back through scanList. Check state lives on each item, and computerTotal adds up
 * the checked sizes into the delete button's label.
 */
package com.oblavel.clear.ui.list

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblavel.clear.R
import com.oblavel.clear.app.App
import com.oblavel.clear.common.extension.logI
import com.oblavel.clear.common.extension.openFile
import com.oblavel.clear.common.extension.transformUnit
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileBean
import com.oblavel.clear.databinding.ActivityListBinding
import com.oblavel.clear.ui.base.BaseBindingActivity
import com.oblavel.clear.ui.file.SDFileViewModel
import com.oblavel.clear.utils.FileUtil
import com.oblavel.clear.utils.UpdateDataBaseUtil
import java.io.File

class ListsSDActivity : BaseBindingActivity<ActivityListBinding, SDFileViewModel>(), (View, Int) -> Unit {

    companion object {
        const val uriTag = "uriTag"
        const val titleTag = "titleTag"
        /**
         * Only the URI and title travel in the intent; type is not passed, so callers set
         * ListsSDActivity.type separately before calling this.
         */
        fun start(context: Context, uri: String, title: String) {
            val intent = Intent(context, ListsSDActivity::class.java)
            intent.putExtra(uriTag, uri)
            intent.putExtra(titleTag, title)
            context.startActivity(intent)
        }

        /**
         * Static across every instance in the process; initData, the files observer and both click
         * paths all branch on it, and the default FILE selects the linear list.
         */
        var type = ClearType.FILE
    }

    lateinit var uriStr: String

    /**
     * The activity itself is passed as the (View, Int) callback, so item clicks from either
     * adapter arrive in invoke.
     */
    private val imgOrVideoAdapter by lazy { ImgVideoAdapter(this, R.layout.item_list_img_video, 1, this) }

    private val fileAdapter by lazy { FileAdapter(this, R.layout.item_list_file, 1, this) }

    var allSizeCheck = false
    private var computerTotal: Long = 0
    /**
     * Loaded when the activity is constructed; bounds are given in initData because
     * setCompoundDrawables draws a drawable only within its set bounds.
     */
    private val select = App.context.getDrawable(R.mipmap.wx_clear_select)
    val normal = App.context.getDrawable(R.mipmap.wx_clear_normal)
    override fun initData() {
        // Throws if the activity is started without the URI extra, as happens when it is not
        // launched through start.
        uriStr = intent.getStringExtra(uriTag)!!
        // The scan is started before the observer is attached; LiveData hands the latest value to
        // an observer when it becomes active, so an early result still reaches the adapter.
        scanList(true)
        vm.files.observe(this, Observer {
            logI("devtag", "size   " + it.size)
            when (type) {
                // setNewData replaces the adapter's list; a type outside both groups leaves both
                // adapters untouched.
                ClearType.EMOJI, ClearType.IMAGE, ClearType.VIDEO, ClearType.SMALL_FILE -> imgOrVideoAdapter.setNewData(it)
                ClearType.AUDIO, ClearType.DOWNLOAD, ClearType.DOC, ClearType.BIG_FILE, ClearType.FILE -> fileAdapter.setNewData(it)
                else -> {}
            }
            // Ends whichever refresh or load-more animation triggered this scan.
            binding.refreshLayout.closeHeaderOrFooter()
        })
        // Each drawable is sized to its minimum width and height, so it shows at its natural size.
        select?.setBounds(0, 0, select.minimumWidth, select.minimumHeight)
        normal?.setBounds(0, 0, normal.minimumWidth, normal.minimumHeight)
        binding.apply {
            title.text = intent.getStringExtra(titleTag)
            ivBack.setOnClickListener { finish() }
            when (type) {
                ClearType.EMOJI, ClearType.IMAGE, ClearType.VIDEO, ClearType.SMALL_FILE -> {
                    rv.layoutManager = GridLayoutManager(this@ListsSDActivity, 3)
                    rv.adapter = imgOrVideoAdapter
                }
                ClearType.AUDIO, ClearType.DOWNLOAD, ClearType.DOC, ClearType.BIG_FILE, ClearType.FILE -> {
                    rv.layoutManager = LinearLayoutManager(this@ListsSDActivity)
                    rv.adapter = fileAdapter
                }
                else -> {}
            }
            // Load more calls scanList with isFirst false, while pull-to-refresh and deletion call
            // it with true.
            refreshLayout.setOnLoadMoreListener {
                scanList(false)
            }
            refreshLayout.setOnRefreshListener {
                scanList(true)
            }
            allSize.text = "全部"
            allSize.setOnClickListener {
                // Every item in the current adapter gets the same value, then the icon and total
                // are updated before the full redraw.
                allSizeCheck = !allSizeCheck
                when (type) {
                    ClearType.EMOJI, ClearType.IMAGE, ClearType.VIDEO, ClearType.SMALL_FILE -> {
                        imgOrVideoAdapter.list.forEach { it.check = allSizeCheck }
                        allCheckImg()
                        imgOrVideoAdapter.notifyDataSetChanged()
                    }
                    ClearType.AUDIO, ClearType.DOWNLOAD, ClearType.DOC, ClearType.BIG_FILE, ClearType.FILE -> {
                        fileAdapter.list.forEach { it.check = allSizeCheck }
                        allCheckImg()
                        fileAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }

            }
            oneKeyClear.setOnClickListener {
                when (type) {
                    ClearType.EMOJI, ClearType.IMAGE, ClearType.VIDEO, ClearType.SMALL_FILE -> {
                        imgOrVideoAdapter.list.forEach {
                            // A null check counts as unchecked.
                            if (it.check == true) {
                                // The database entry for the path is removed before the file
                                // itself is deleted.
                                UpdateDataBaseUtil.deleteVideoDataBase(this@ListsSDActivity, it.path)
                                FileUtil.delete(it.path)
                            }
                        }
                    }
                    ClearType.AUDIO, ClearType.DOWNLOAD, ClearType.DOC, ClearType.BIG_FILE, ClearType.FILE -> {
                        fileAdapter.list.forEach {
                            if (it.check == true) {
                                UpdateDataBaseUtil.deleteVideoDataBase(this@ListsSDActivity, it.path)
                                FileUtil.delete(it.path)
                            }
                        }
                    }
                    else -> {}
                }
                // After deletion, the label loses its size, the select-all flag and icon are
                // reset, and the list is rescanned so deleted files disappear.
                oneKeyClear.text = "删除"
                allSizeCheck = false
                allSize.setCompoundDrawables(null, null, normal, null)
                scanList(true)
            }
        }
    }

    /**
     * On API 24 and above, a content URI comes from FileProvider under the authority packageName
     * plus ".fileProvider", which must match a provider declared in the manifest. Older versions
     * use a plain file URI.
     */
    private fun getUri(context: Context, file: File): Uri {
        var fileUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(
                context,
                "${context.applicationContext.packageName}.fileProvider",
                file
            )
        } else {
            fileUri = Uri.fromFile(file)
        }
        return fileUri
    }

    internal fun scanList(isFirst: Boolean) {
        // uriStr is only set once initData has read it from the intent
        if (::uriStr.isInitialized) {
            vm.scanTypeFiles(Uri.parse(uriStr), type, isFirst)
        }
    }

    private fun computerTotal() {
        // Reset on each call and rebuilt from the whole list, so toggles never accumulate; checked
        // items of 1,048,576 and 524,288 bytes give 1,572,864, shown through transformUnit.
        computerTotal = 0
        when (type) {
            ClearType.EMOJI, ClearType.IMAGE, ClearType.VIDEO, ClearType.SMALL_FILE -> {
                imgOrVideoAdapter.list.forEach {
                     if (it.check == true) {
                         computerTotal += it.size
                     }
                }
            }
            ClearType.AUDIO, ClearType.DOWNLOAD, ClearType.DOC, ClearType.BIG_FILE, ClearType.FILE -> {
                fileAdapter.list.forEach {
                    if (it.check == true) {
                        computerTotal += it.size
                    }
                }
            }
            else -> {}
        }
        binding.oneKeyClear.text = "删除 ${computerTotal.transformUnit()}"
    }

    /**
     * Keeps the drawable on the right of allSize in step with the flag, then refreshes the total.
     */
    private fun allCheckImg() {
        if (allSizeCheck) {
            binding.allSize.setCompoundDrawables(null, null, select, null)
        } else {
            binding.allSize.setCompoundDrawables(null, null, normal, null)
        }
        computerTotal()
    }

    // Item click callback shared by both adapters: toggles the check box or opens the file
    override fun invoke(view: View, position: Int) {
        when (type) {
            ClearType.EMOJI, ClearType.IMAGE, ClearType.VIDEO, ClearType.SMALL_FILE -> {
                if (view.id == R.id.check) {
                    // If getItem returns null the assignment is skipped; if the item's check is
                    // null, the !! throws.
                    imgOrVideoAdapter.getItem(position)?.check = !imgOrVideoAdapter.getItem(position)?.check!!
                    // Only this row is redrawn, and the total is recomputed from every item's
                    // check state.
                    imgOrVideoAdapter.notifyItemChanged(position)
                    computerTotal()
                } else {
                    // A tap anywhere other than the check view opens the file at the item's path.
                    imgOrVideoAdapter.getItem(position)?.path?.openFile(this)
                }
            }
            ClearType.AUDIO, ClearType.DOWNLOAD, ClearType.DOC, ClearType.BIG_FILE, ClearType.FILE -> {
                if (view.id == R.id.check) {
                    fileAdapter.getItem(position)?.check = !fileAdapter.getItem(position)?.check!!
                    fileAdapter.notifyItemChanged(position)
                    computerTotal()
                } else {
                    // Same as the grid branch: the path is handed to the openFile extension with
                    // this activity.
                    fileAdapter.getItem(position)?.path?.openFile(this)
                }

            }
            else -> {}
        }

    }

}
