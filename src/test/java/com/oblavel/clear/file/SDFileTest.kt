/*
 * Tests the file-browsing view models and screens against a FakeMediaStore registered for each
 * test, with consent given and storage granted in setUp. Rows are inserted straight into the store
 * with paths under external storage, so no real file exists. The tests check which rows each
 * selection picks and in what order, how results are paged, and that a missing provider or a null
 * cursor yields empty lists. Results arrive asynchronously, so most tests poll with waitFor until
 * a value is posted.
 */
package com.oblavel.clear.file

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import com.oblavel.clear.FakeMediaStore
import com.oblavel.clear.TestSupport.consent
import com.oblavel.clear.TestSupport.grantStorage
import com.oblavel.clear.TestSupport.mediaStore
import com.oblavel.clear.TestSupport.texts
import com.oblavel.clear.TestSupport.waitFor
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.SDFileBean
import com.oblavel.clear.ui.base.CommonAdapter
import com.oblavel.clear.ui.bigfile.BigFileSearchActivity
import com.oblavel.clear.ui.bigfile.BigFileSearchViewModel
import com.oblavel.clear.ui.file.SDFileActivity
import com.oblavel.clear.ui.file.SDFileViewModel
import com.oblavel.clear.ui.file.SDTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SDFileTest {
    private val images = MediaStore.Images.Media.getContentUri("external")
    private val videos = MediaStore.Video.Media.getContentUri("external")
    private val audio = MediaStore.Audio.Media.getContentUri("external")
    private val files = MediaStore.Files.getContentUri("external")
    private val ext = Environment.getExternalStorageDirectory().path

    @Before
    fun setUp() {
        consent(true)
        grantStorage()
    }

    /**
     * Writes only the columns the queries read; the store adds media_type from the collection uri,
     * so one helper makes images, videos, audio or plain files.
     */
    private fun FakeMediaStore.row(uri: Uri, name: String, mime: String, size: Long) = insert(uri, ContentValues().apply {
        put("_data", "$ext/$name"); put("_size", size); put("date_modified", 1_600_000_000L)
        put("_display_name", name); put("mime_type", mime)
    })

    /**
     * Zero-padded names (p01, p02, ...) keep names and insertion order aligned; callers reverse
     * the list because the screens show these rows newest-inserted first.
     */
    private fun pictures(store: FakeMediaStore, count: Int) =
        (1..count).map { "p%02d.jpg".format(it) }.onEach { store.row(images, it, "image/jpeg", 1024) }

    @Test
    fun bigFileSearchLogsExactlyTheVideosOverTenMegabytes() {
        val store = mediaStore()
        // Sizes straddle 10_485_760 bytes, so only the row one byte above must be logged; the
        // limit is strictly greater. The large image shows that only videos are searched.
        store.row(videos, "big.mp4", "video/mp4", 10_485_761)
        store.row(videos, "ten.mp4", "video/mp4", 10_485_760)
        store.row(images, "huge.jpg", "image/jpeg", 50_000_000)
        Robolectric.buildActivity(BigFileSearchActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The search reports each matching video as a log entry under this tag, so the entries are
        // what is counted.
        val logs = ShadowLog.getLogsForTag("jdoe").map { it.msg }
        assertEquals(1, logs.size)
        assertTrue(logs[0], logs[0].contains("fileName='big.mp4'") && logs[0].contains("fileSize=10485761"))
    }

    @Test
    fun storageBrowserCountsTheSevenTypesAndATypeListsItsFilesByPages() {
        val store = mediaStore()
        // 32 pictures exceed one page of 30, so the type screen needs a second load to show them
        // all.
        val pics = pictures(store, 32).reversed()
        store.row(videos, "v.mp4", "video/mp4", 2048)
        store.row(audio, "m.mp3", "audio/mpeg", 3072)
        store.row(files, "d.pdf", "application/pdf", 4096)
        store.row(files, "g.apk", "application/vnd.android.package-archive", 5120)
        store.row(files, "z.zip", "application/zip", 6144)
        val browser = Robolectric.buildActivity(SDFileActivity::class.java).setup().get()
        val rv = browser.binding.rv
        // Seven rows, one per type, mean the counting has finished.
        waitFor { rv.adapter!!.itemCount == 7 }
        shadowOf(Looper.getMainLooper()).idle()
        // Each row gives name, count and total size in KB. For example, 32 pictures of 1024 bytes
        // give 32 KB. The download row counts all 37 rows at 32+2+3+4+5+6 = 52 KB, so it spans
        // every collection.
        assertEquals(listOf("图片", "32", "32 KB", "视频", "1", "2 KB", "音频", "1", "3 KB", "文档", "1", "4 KB",
            "安装包", "1", "5 KB", "下载", "37", "52 KB", "压缩包", "1", "6 KB"), texts(rv))

        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The type screen is built from the intent the row click started, so it gets exactly the
        // extras the browser passed.
        val type = Robolectric.buildActivity(SDTypeActivity::class.java, shadowOf(browser).nextStartedActivity).setup().get()
        @Suppress("UNCHECKED_CAST")
        fun shown() = (type.binding.rv.adapter as CommonAdapter<SDFileBean>).list.map { it.fileName }
        waitFor { shown().isNotEmpty() }
        // The first page holds 30 rows, newest first.
        assertEquals(pics.take(30), shown())
        // autoLoadMore takes the load-more path as scrolling to the end would; the two seconds let
        // its delayed steps run.
        assertTrue(type.binding.refreshLayout.autoLoadMore())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { shown().size > 30 }
        assertEquals(pics, shown())
    }

    @Test
    fun selectionsTakeExactlyTheirRows() {
        val store = mediaStore()
        // Seven document mime types; w.docx is inserted separately because it must stay out of the
        // DOC result.
        val docs = listOf("t.txt" to "text/plain", "h.html" to "text/html", "p.pdf" to "application/pdf",
            "e.epub" to "application/epub", "w.doc" to "application/msword", "x.xls" to "application/vnd.ms-excel",
            "s.ppt" to "application/vnd.ms-powerpoint")
        docs.forEach { (name, mime) -> store.row(files, name, mime, 100_000) }
        store.row(files, "w.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", 100_000)
        store.row(files, "a.apk", "application/vnd.android.package-archive", 100_000)
        // Ends in .1 with a generic mime type; it must not count as an APK, just as r.rar must not
        // count as a ZIP.
        store.row(files, "a.apk.1", "application/octet-stream", 100_000)
        store.row(files, "z.zip", "application/zip", 100_000)
        store.row(files, "r.rar", "application/x-rar-compressed", 100_000)
        // Boundary pairs: 10_485_760 is not big but one byte more is, and 51_200 is not small but
        // one byte less is, so both limits are strict. The other rows at 100_000 fall in neither.
        listOf("ten.bin" to 10_485_760L, "big.bin" to 10_485_761L, "k50.bin" to 51_200L, "k49.bin" to 51_199L)
            .forEach { (name, size) -> store.row(files, name, "application/octet-stream", size) }
        val expected = mapOf(
            ClearType.DOC to docs.map { it.first }.reversed(),
            ClearType.APK to listOf("a.apk"),
            ClearType.ZIP to listOf("z.zip"),
            ClearType.BIG_FILE to listOf("big.bin"),
            ClearType.SMALL_FILE to listOf("k49.bin")
        )
        // A fresh view model per type keeps results from carrying over; names are compared in the
        // order returned.
        for ((type, names) in expected) {
            val vm = SDFileViewModel()
            // true asks for the first page, as the paging test below shows.
            vm.scanTypeFiles(files, type, true)
            waitFor { vm.files.value != null }
            assertEquals("$type", names, vm.files.value!!.map { it.name })
        }
    }

    @Test
    fun pagesFollowAtThirtyAndSixtyAndARefreshStartsAgain() {
        // 65 rows make two full pages of 30 and a short third page of 5.
        val all = pictures(mediaStore(), 65).reversed()
        val vm = SDFileViewModel()
        val seen = mutableListOf<List<String>>()
        // observeForever records every posted value, so seen holds one list per scan.
        vm.files.observeForever { seen += it.map { bean -> bean.name } }
        // Next-page calls grow the list cumulatively (30, 60, 65), and a later first-page call
        // starts again at 30. Waiting for each result keeps the calls strictly in order.
        listOf(true, false, false, true, false).forEachIndexed { i, first ->
            vm.scanTypeFiles(images, ClearType.IMAGE, first)
            waitFor { seen.size == i + 1 }
        }
        assertEquals(listOf(all.take(30), all.take(60), all, all.take(30), all.take(60)), seen)
    }

    /** A media provider that answers every query with no cursor. */
    class NullMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun aMissingCollectionOrANullCursorGivesEmptyLists() {
        val missing = SDFileViewModel()
        // No provider serves this authority, yet the view model must still post an empty list.
        missing.scanTypeFiles(Uri.parse("content://nowhere/file"), ClearType.DOC, true)
        waitFor { missing.files.value != null }
        assertEquals(emptyList<Any>(), missing.files.value)

        // Takes over the media authority with a provider whose queries return no cursor.
        Robolectric.setupContentProvider(NullMediaStore::class.java, MediaStore.AUTHORITY)
        val vm = SDFileViewModel()
        vm.scanTypeFiles(images, ClearType.IMAGE, true)
        vm.scanDirFiles()
        waitFor { vm.files.value != null && vm.dirFiles.value != null }
        assertEquals(emptyList<Any>(), vm.files.value)
        // The directory summary still has all seven types, each with count 0 and size 0.
        assertEquals(List(7) { 0 to 0L }, vm.dirFiles.value!!.map { it.dirCount to it.dirSizeTotal })
        val big = BigFileSearchViewModel()
        big.searchBigFileVideo()
        // As in the big-file test, one idle is enough for the search's result to be posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), big.video.value)
    }
}
