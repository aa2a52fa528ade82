/*
 * Tests ListsSDActivity under Robolectric against a fake media store. Each test inserts rows or
 * real files through FakeMediaStore, opens the Tools tab of MainActivity, taps a tile in its first
 * grid, and builds the activity from the intent that the tap started. The list is read through the
 * CommonAdapter behind the RecyclerView, after waitFor reports that rows have arrived. The tests
 * cover which rows each list type shows and in what order, paging in steps of thirty, how
 * select-all and single checks feed the delete button's label and the deletion itself, and how
 * tapping a row opens a file or asks for its type.
 */
package com.oblavel.clear.list

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblavel.clear.FakeMediaStore
import com.oblavel.clear.R
import com.oblavel.clear.TestSupport.app
import com.oblavel.clear.TestSupport.consent
import com.oblavel.clear.TestSupport.file
import com.oblavel.clear.TestSupport.grantStorage
import com.oblavel.clear.TestSupport.mediaStore
import com.oblavel.clear.TestSupport.waitFor
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileBean
import com.oblavel.clear.ui.MainActivity
import com.oblavel.clear.ui.base.CommonAdapter
import com.oblavel.clear.ui.list.ListsSDActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ListsSDActivityTest {
    /**
     * Rows are inserted into these three content URIs, and the lists read them back from the same
     * tables.
     */
    private val images = MediaStore.Images.Media.getContentUri("external")
    private val videos = MediaStore.Video.Media.getContentUri("external")
    private val files = MediaStore.Files.getContentUri("external")
    /**
     * External storage root; every row made by row gets a _data path directly under it.
     */
    private val ext = Environment.getExternalStorageDirectory().path
    /**
     * Replaced in setUp before each test, so no rows carry over between tests.
     */
    private lateinit var store: FakeMediaStore

    @Before
    fun setUp() {
        // Consent and storage permission are set before any screen is built, so every activity
        // opened later finds both in place.
        consent(true)
        grantStorage()
        store = mediaStore()
    }

    /**
     * Every row gets the same date_modified, so dates cannot separate them. In the expected lists,
     * the most recently inserted row always comes first.
     */
    private fun row(uri: Uri, name: String, mime: String, size: Long) = store.insert(uri, ContentValues().apply {
        put("_data", "$ext/$name"); put("_size", size); put("date_modified", 1_600_000_000L)
        put("_display_name", name); put("mime_type", mime)
    })

    /** The Tools page, whose first grid starts the media lists (1 images, 2 videos, 3 documents, 4 big files, 6 low resolution). */
    private fun tools(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
        binding.bnv.selectedItemId = R.id.utils
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(main: MainActivity, tile: Int): ListsSDActivity {
        // The click only records the start intent in Robolectric, so the list activity is built
        // here from that intent.
        main.findViewById<RecyclerView>(R.id.rv1).findViewHolderForAdapterPosition(tile)!!.itemView.performClick()
        return Robolectric.buildActivity(ListsSDActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * The adapter's element type is erased at runtime, hence the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun adapter(a: ListsSDActivity) = a.binding.rv.adapter as CommonAdapter<FileBean>
    private fun names(a: ListsSDActivity) = adapter(a).list.map { it.name }
    private fun rowView(a: ListsSDActivity, position: Int): View {
        // Idling first lets the RecyclerView lay out, so a holder exists at the given position.
        shadowOf(Looper.getMainLooper()).idle()
        return a.binding.rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun eachTypeListsExactlyItsRows() {
        // Sizes set the expected lists: tile 4 keeps z.zip (11,000,000) and v.mp4 (20,000,000) but
        // not a.jpg (100,000), and tile 6 keeps s.png but drops a.jpg.
        row(images, "a.jpg", "image/jpeg", 100_000)
        row(images, "s.png", "image/png", 10_000)
        row(videos, "v.mp4", "video/mp4", 20_000_000)
        row(files, "d.pdf", "application/pdf", 2_000)
        row(files, "z.zip", "application/zip", 11_000_000)
        val main = tools()
        val cases = listOf(
            Triple(1, "图片清理", listOf("s.png", "a.jpg")),
            Triple(2, "视频清理", listOf("v.mp4")),
            Triple(3, "文档清理", listOf("d.pdf")),
            Triple(4, "大文件清理", listOf("z.zip", "v.mp4")),
            Triple(6, "低分辨率图片", listOf("s.png")),
            Triple(null, "下载文件", listOf("z.zip", "d.pdf", "v.mp4", "s.png", "a.jpg"))
        )
        for ((tile, title, expected) in cases) {
            // A null tile stands for the downloads list, which has no tile here; it is started
            // directly with the static type set first.
            val a = if (tile != null) open(main, tile) else {
                // Home's downloads row starts the list this way.
                ListsSDActivity.type = ClearType.DOWNLOAD
                ListsSDActivity.start(main, files.toString(), title)
                Robolectric.buildActivity(ListsSDActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            }
            // Rows appear only after loading ends, so the assertions wait for a non-empty list.
            waitFor { names(a).isNotEmpty() }
            assertEquals(title, a.binding.title.text.toString())
            assertEquals(title, expected, names(a))
            // The item count is checked as well, so the adapter's list and what it reports agree.
            assertEquals(expected.size, a.binding.rv.adapter!!.itemCount)
        }
    }

    @Test
    fun loadMoreBringsTheNextPageOfThirty() {
        // The names run p35 down to p01. Inserting them in reverse puts p35 last, so the
        // newest-first order gives p35..p06 on the first page of thirty.
        val all = (35 downTo 1).map { "p%02d.jpg".format(it) }
        all.reversed().forEach { row(images, it, "image/jpeg", 1_000) }
        val a = open(tools(), 1)
        waitFor { names(a).isNotEmpty() }
        assertEquals(all.take(30), names(a))

        // autoLoadMore must report that it started. Two seconds of looper time let the load-more
        // run, and the remaining five rows, p05..p01, append after the first thirty.
        assertTrue(a.binding.refreshLayout.autoLoadMore())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { names(a).size > 30 }
        assertEquals(all, names(a))
    }

    @Test
    fun selectAllTogglesChecksAndDeleteRemovesTheCheckedFile() {
        // Real files are created so the deletion can be checked on disk. Their sizes, 1024 and
        // 2048, make the labels below easy to trace.
        val txt = file("$ext/Documents/a.txt", 1024)
        val pdf = file("$ext/Documents/b.pdf", 2048)
        store.add(files, txt, "text/plain")
        store.add(files, pdf, "application/pdf")
        val a = open(tools(), 3)
        waitFor { names(a).isNotEmpty() }
        assertEquals(listOf("b.pdf", "a.txt"), names(a))

        a.binding.allSize.performClick()
        assertEquals(listOf(true, true), adapter(a).list.map { it.check })
        // Select-all sums 1024 + 2048 = 3072 bytes, shown as 3 KB; a second tap clears every check
        // and the label falls back to a count of 0.
        assertEquals("删除 3 KB", a.binding.oneKeyClear.text.toString())
        a.binding.allSize.performClick()
        assertEquals(listOf(false, false), adapter(a).list.map { it.check })
        assertEquals("删除 0", a.binding.oneKeyClear.text.toString())

        // Row 1 is a.txt, because the list shows b.pdf first. Checking only it gives 1024 bytes,
        // shown as 1 KB.
        rowView(a, 1).findViewById<View>(R.id.check).performClick()
        assertEquals("删除 1 KB", a.binding.oneKeyClear.text.toString())
        // Deletion must remove the file from disk, its row from the store, and its entry from the
        // list. Afterwards the button shows no size.
        a.binding.oneKeyClear.performClick()
        waitFor { names(a) == listOf("b.pdf") }
        assertFalse(txt.exists())
        assertTrue(pdf.exists())
        store.query(files, arrayOf("_display_name"), null, null, null).use { c ->
            assertEquals(1, c.count); c.moveToFirst(); assertEquals("b.pdf", c.getString(0))
        }
        assertEquals("删除", a.binding.oneKeyClear.text.toString())
    }

    @Test
    fun tappingARowOpensTheFileOrAsksItsType() {
        val txt = file("$ext/Documents/n.txt", 10)
        val odd = file("$ext/Documents/x.qqq", 10)
        store.add(files, txt, "text/plain")
        // Both files are stored as text/plain, so only the name separates the file that opens at
        // once from the one that prompts.
        store.add(files, odd, "text/plain")
        val a = open(tools(), 3)
        waitFor { names(a).isNotEmpty() }
        assertEquals(listOf("x.qqq", "n.txt"), names(a))

        // A known file opens through the file provider's content URI, with the external root
        // mapped to /external. The read grant lets the viewer app open it.
        rowView(a, 1).performClick()
        val known = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, known.action)
        assertEquals(Uri.parse("content://com.oblavel.clear.fileProvider/external/Documents/n.txt"), known.data)
        assertEquals("text/plain", known.type)
        assertTrue(known.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        rowView(a, 0).performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(app.getString(R.string.dialog_select_type), dialog.title)
        assertEquals(listOf(R.string.dialog_type_text, R.string.dialog_type_audio, R.string.dialog_type_video, R.string.dialog_type_image)
            .map { app.getString(it) }, dialog.items.map { it.toString() })
        dialog.clickOnItem(2)
        val chosen = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chosen.action)
        assertEquals(Uri.parse("content://com.oblavel.clear.fileProvider/external/Documents/x.qqq"), chosen.data)
        assertEquals("video/*", chosen.type)
    }
}
