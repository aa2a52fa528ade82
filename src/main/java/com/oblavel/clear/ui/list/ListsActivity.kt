/*
 * Shows the files of one FileBean shared through the companion's fileBeanLiveData, in a
 * three-column grid for VIDEO, EMOJI and IMAGE types or a vertical list for FILE and AUDIO, and
 * lets the user check items and delete them. initData reads the LiveData's current value at once,
 * so a bean with a non-null check must already be set before the activity starts. Checking an item
 * or the "all" label reruns computerTotal, which sums the checked sizes into a field and the
 * delete button's label. The delete button removes checked files from disk and from the bean's
 * list, subtracts that sum from the bean's size, then re-posts the bean and sets isDel so
 * observers refresh.
 */
package com.oblavel.clear.ui.list

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblavel.clear.R
import com.oblavel.clear.app.App
import com.oblavel.clear.common.extension.openFile
import com.oblavel.clear.common.extension.transformUnit
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileBean
import com.oblavel.clear.databinding.ActivityListBinding
import com.oblavel.clear.ui.base.BaseBindingActivity
import com.oblavel.clear.ui.file.SDFileViewModel
import com.oblavel.clear.utils.FileUtil

/**
 * The activity is itself the (View, Int) callback handed to both adapters, so every item click
 * lands in invoke with the clicked view and the adapter position.
 */
class ListsActivity : BaseBindingActivity<ActivityListBinding, SDFileViewModel>(),
    (View, Int) -> Unit {
    /**
     * Both adapters are lazy, so only the one matching the bean's type is built and attached.
     */
    val imgOrVideoAdapter by lazy {
        ImgVideoAdapter(this, R.layout.item_list_img_video, 1, this)
    }
    val fileAdapter by lazy {
        FileAdapter(this, R.layout.item_list_file, 1, this)
    }
    /**
     * Follows the bean's check flag and is flipped by the "all" label. Single item toggles in
     * invoke do not change it.
     */
    private var allSizeCheck = false
    companion object {
        /**
         * Companion state outlives any one activity instance and holds one bean at a time, so
         * callers set it before calling start.
         */
        val fileBeanLiveData = MutableLiveData<FileBean>()
        var type = ClearType.FILE
        /**
         * Set to true after each delete so that observers elsewhere learn files were removed.
         */
        val isDel = MutableLiveData<Boolean>()

        const val uriTag = "uriTag"
        fun start(context: Context, uri: String) {
            val intent = Intent(context, ListsActivity::class.java)
            intent.putExtra(uriTag, uri)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // Fires on each assignment, including the re-post after a delete, replacing the adapter
        // data with the bean's files and refreshing the total label from the bean's size.
        fileBeanLiveData.observe(this, {
            when (it.type) {
                ClearType.VIDEO, ClearType.EMOJI, ClearType.IMAGE -> {
                    imgOrVideoAdapter.setNewData(it.files)
                }
                ClearType.FILE, ClearType.AUDIO -> {
                    fileAdapter.setNewData(it.files)
                }
                else -> {}
            }
            binding.allSize.text = "全部（${fileBeanLiveData.value?.size?.transformUnit()}）"
        })

        binding.data = fileBeanLiveData.value
        // Throws if no bean was set or its check is null.
        allSizeCheck = fileBeanLiveData.value?.check!!

        // setCompoundDrawables draws using each drawable's existing bounds, so bounds are set here
        // before allCheckImg uses the icons.
        select?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        normal?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }

        binding.title.text = fileBeanLiveData.value?.name
        val rv = binding.rv
        // Other types leave the RecyclerView with no adapter.
        when (fileBeanLiveData.value?.type) {

            ClearType.VIDEO, ClearType.EMOJI, ClearType.IMAGE -> {
                rv.layoutManager = GridLayoutManager(this, 3)
                rv.adapter = imgOrVideoAdapter
            }
            ClearType.FILE, ClearType.AUDIO -> {
                rv.layoutManager = LinearLayoutManager(this)
                rv.adapter = fileAdapter
            }

            else -> {}
        }

        binding.allSize.setOnClickListener {
            // Marks every item in the adapter's list, then allCheckImg swaps the icon and
            // recomputes the checked total.
            allSizeCheck = !allSizeCheck
            fileBeanLiveData.value?.check = allSizeCheck
            when (fileBeanLiveData.value?.type) {
                ClearType.VIDEO, ClearType.EMOJI, ClearType.IMAGE -> {
                    imgOrVideoAdapter.list.forEach {
                        it.check = allSizeCheck
                    }
                    allCheckImg()
                    imgOrVideoAdapter.notifyDataSetChanged()
                }
                ClearType.FILE, ClearType.AUDIO -> {
                    fileAdapter.list.forEach {
                        it.check = allSizeCheck
                    }
                    allCheckImg()
                    fileAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }

        binding.oneKeyClear.setOnClickListener {
            // forEachIndexed walks forward, so indices are collected in ascending order. Each
            // checked file is deleted from disk as it is found, e.g. checked indices 1, 3, 4 then
            // become removeAt(1), removeAt(2), removeAt(2).
            val arrays = ArrayList<Int>()
            when (fileBeanLiveData.value?.type) {
                ClearType.VIDEO, ClearType.EMOJI, ClearType.IMAGE -> {
                    imgOrVideoAdapter.list.forEachIndexed { index, it ->
                        if (it.check) {
                            arrays.add(index)
                            FileUtil.delete(it.path)
                        }
                    }
                }
                ClearType.FILE, ClearType.AUDIO -> {
                    fileAdapter.list.forEachIndexed { index, it ->
                        if (it.check) {
                            arrays.add(index)
                            FileUtil.delete(it.path)
                        }
                    }
                }
                else -> {}
            }
            // Each earlier removal shifts the following indices down by one
            arrays.forEachIndexed { index, item ->
                fileBeanLiveData.value!!.files.removeAt(item - index)
            }
            // computerTotal still holds the sum from the last computerTotal() run, which covers
            // exactly the items just removed. Any exception here leaves the label unchanged.
            try {
                fileBeanLiveData.value?.apply {
                    size -= computerTotal
                }
                binding.allSize.text = "全部（${fileBeanLiveData.value?.size!!.transformUnit()}）"
            } catch (e: Exception) {
            }

            // Assigning the same object still dispatches to observers, which reloads the adapter
            // with the shortened list.
            fileBeanLiveData.value = fileBeanLiveData.value
            isDel.value = true
            binding.oneKeyClear.text = "删除"
            // Cleared so that a later delete does not subtract the same amount again.
            computerTotal = 0L
        }
    }


    private var computerTotal: Long = 0L
    /**
     * Rebuilds the total from scratch over the matching adapter's whole list, e.g. checked items
     * of 100 and 250 bytes give 350. A checked item with a null size throws.
     */
    private fun computerTotal() {
        computerTotal = 0L
        when (fileBeanLiveData.value?.type) {
            ClearType.VIDEO, ClearType.EMOJI, ClearType.IMAGE -> {
                imgOrVideoAdapter.list.forEach {
                    if (it.check) computerTotal += it.size!!
                }
            }
            ClearType.FILE, ClearType.AUDIO -> {
                fileAdapter.list.forEach {
                    if (it.check) computerTotal += it.size!!
                }
            }
            else -> {}
        }
        binding.oneKeyClear.text = "删除 " + computerTotal.transformUnit()
    }

    private val select = App.context.getDrawable(R.mipmap.wx_clear_select)
    private val normal = App.context.getDrawable(R.mipmap.wx_clear_normal)

    /**
     * Picks the icon from allSizeCheck, then refreshes the total so the delete label matches the
     * new checks.
     */
    private fun allCheckImg() {
        if (allSizeCheck) {
            binding.allSize.setCompoundDrawables(null, null, select, null)
        } else {
            binding.allSize.setCompoundDrawables(null, null, normal, null)
        }
        computerTotal()
    }

    /**
     * A click on the check view flips that item and recomputes the total. Any other view opens the
     * item's path.
     */
    override fun invoke(view: View, position: Int) {
        when (fileBeanLiveData.value?.type) {
            ClearType.VIDEO, ClearType.EMOJI, ClearType.IMAGE -> {
                if (view.id == R.id.check) {
                    imgOrVideoAdapter.getItem(position)?.check =
                        !imgOrVideoAdapter.getItem(position)?.check!!
                    imgOrVideoAdapter.notifyItemChanged(position)
                    computerTotal()
                } else {
                    imgOrVideoAdapter.getItem(position)?.path?.openFile(this)
                }
            }
            ClearType.FILE, ClearType.AUDIO -> {
                if (view.id == R.id.check) {
                    fileAdapter.getItem(position)?.check =
                        !fileAdapter.getItem(position)?.check!!
                    fileAdapter.notifyItemChanged(position)
                    computerTotal()
                } else {
                    fileAdapter.getItem(position)?.path?.openFile(this)
                }
            }
            else -> {}
        }
    }

    private fun scanList(isFirst: Boolean) {

    }
}
