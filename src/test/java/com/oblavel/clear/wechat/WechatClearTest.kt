/*
 * Covers WechatClearActivity with its scan dialog, the ListsActivity opened per category, and
 * QQClearActivity's log lines, on folders built under CommonPath's wx paths. makeWechatFiles
 * writes known sizes under one 32-character account folder, plus an image in a non-account folder
 * that must be ignored. openWechat records the scan dialog's last state as its view is destroyed
 * and waits for five rows. Tests toggle the junk and cache labels, run one-key clear, or delete
 * checked rows on a list screen and return, then check files on disk and the recomputed labels.
 */
package com.oblavel.clear.wechat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.oblavel.clear.R
import com.oblavel.clear.TestSupport.consent
import com.oblavel.clear.TestSupport.file
import com.oblavel.clear.TestSupport.grantStorage
import com.oblavel.clear.TestSupport.texts
import com.oblavel.clear.TestSupport.waitFor
import com.oblavel.clear.common.util.CommonPath
import com.oblavel.clear.ui.home.qq.QQClearActivity
import com.oblavel.clear.ui.home.wechat.WechatClearActivity
import com.oblavel.clear.ui.home.wechat.WechatScanAnimDialog
import com.oblavel.clear.ui.list.ListsActivity
import com.oblavel.clear.view.RadarGradientView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone tall enough to show all five category rows
class WechatClearTest {
    /**
     * A 32-character folder name, which CommonPath.wxAccounts accepts as an account, as the last
     * part of one test confirms.
     */
    private val account = "0123456789abcdef0123456789abcdef"
    /**
     * Recomputed on each read from the current wx data path.
     */
    private val acc get() = "${CommonPath.wx_android_data_path}$account"

    /** WeChat's folders, made fresh: junk 30 B in the crash folder, cache 5 B, and the account's media. */
    private lateinit var junk: List<File>
    private lateinit var cache: File
    private lateinit var voices: List<File>

    /** Screens this test opened; closed after it, as ListsActivity's shared LiveData keeps their observers. */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = opened.reversed().forEach { it.pause().stop().destroy() }

    @Before
    fun setUp() {
        consent(true)
        grantStorage()
        // Both roots are cleared, so files left by an earlier test add nothing to the totals.
        File(CommonPath.wx_android_data).deleteRecursively()
        File(CommonPath.wx_download_wx).deleteRecursively()
    }

    private fun makeWechatFiles() {
        // Cleared again because one test calls this several times and expects the same sizes each
        // time.
        File(CommonPath.wx_android_data).deleteRecursively()
        junk = listOf(file("${CommonPath.laj1}/a.log", 10), file("${CommonPath.laj1}/sub/b.log", 20))
        cache = file("${CommonPath.wx_android_data_cache}/c.tmp", 5)
        file("$acc/video/v.mp4", 500)
        listOf(100, 200, 300).forEach { file("$acc/image2/ab/i$it.jpg", it) }
        voices = listOf(11, 22, 33).map { file("$acc/voice2/x/v$it.amr", it) }
        file("$acc/emoji/e.gif", 40)
        // Not an account folder: its images must not count.
        file("${CommonPath.wx_android_data_path}short/image2/z.jpg", 1000)
    }

    /** The scan dialog's first view and size text as it closed. */
    private var scanView: Pair<View, String>? = null

    private fun openWechat(): ActivityController<WechatClearActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WechatClearActivity.start(host)
        val c = Robolectric.buildActivity(WechatClearActivity::class.java, shadowOf(host).nextStartedActivity)
        // Registered before setup, so the callback catches the scan dialog that appears while the
        // screen starts. requireView still works in onFragmentViewDestroyed.
        c.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is WechatScanAnimDialog)
                    scanView = (f.requireView() as ViewGroup).getChildAt(0) to f.requireView().findViewById<TextView>(R.id.tv).text.toString()
            }
        }, false)
        c.setup()
        opened += c
        // The scan dialog ends once all seven categories have reported.
        waitFor { c.get().mainAdapter.itemCount == 5 && c.get().supportFragmentManager.findFragmentByTag("WechatScanAnimDialog") == null }
        return c
    }

    /**
     * A short idle lets posted updates run without skipping the timed animations.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Compared as a set, because the test does not fix the row order.
     */
    private fun rows(a: WechatClearActivity): Set<List<String>> =
        (0 until a.binding.rv.childCount).map { texts(a.binding.rv.getChildAt(it)) }.toSet()

    /**
     * first throws if no row's texts contain the name.
     */
    private fun row(a: WechatClearActivity, name: String): View =
        (0 until a.binding.rv.childCount).map { a.binding.rv.getChildAt(it) }.first { texts(it).contains(name) }

    /** Taps one-key clear and lets the ~1.5 s clear animation run to its callback. */
    private fun clear(a: WechatClearActivity) {
        a.binding.oneKeyClear.performClick()
        // Two seconds cover the animation; the view model's oneKeyClear flag then marks the
        // deletion as done.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { a.vm.oneKeyClear.value == true }
    }

    /** Taps the named row, checks the given rows of the list screen that opens, and hands it over. */
    private fun openList(c: ActivityController<WechatClearActivity>, name: String, checks: List<Int>): ActivityController<ListsActivity> {
        row(c.get(), name).performClick()
        idle() // the row's FileBean is posted before the list screen is launched
        val intent = shadowOf(c.get()).nextStartedActivity
        // Stopping the screen, as leaving it would, lets the later restart trigger a refresh.
        c.pause().stop()
        val list = Robolectric.buildActivity(ListsActivity::class.java, intent).setup()
        idle()
        // Checks are tapped by child index, so the indices follow the list's display order.
        checks.forEach { list.get().binding.rv.getChildAt(it).findViewById<View>(R.id.check).performClick() }
        return list
    }

    /** Deletes the checked files on the list screen and goes back to the WeChat screen. */
    private fun deleteAndBack(list: ActivityController<ListsActivity>, c: ActivityController<WechatClearActivity>, meanwhile: () -> Unit = {}) {
        // The list is destroyed after the tap, and meanwhile runs while the screen is stopped. The
        // restart then rescans with whatever files exist by then.
        list.get().binding.oneKeyClear.performClick()
        list.pause().stop().destroy()
        meanwhile()
        c.restart().resume()
    }

    private fun labels(a: WechatClearActivity) = with(a.binding) {
        // In order: junk size, cache size, total selected size and the clear button's text.
        listOf(lajiTv, huanchongTv, topCleanSize, oneKeyClear).map { it.text.toString() }
    }

    @Test
    fun scanShowsCategoriesTogglesChangeTotalClearDeletesJunkAndListDeleteShrinksImageRow() {
        makeWechatFiles()
        val c = openWechat()
        val a = c.get()
        idle()
        // The radar swept while the size counted up to all seven categories' total.
        assertTrue(scanView!!.first is RadarGradientView)
        // The seven categories add up to 30 + 5 + 500 + 600 + 66 + 0 + 40 = 1241 B, shown as 1.2
        // KB. The image folder outside the account is not counted.
        assertEquals("1.2 KB", scanView!!.second)
        assertEquals(
            setOf(
                listOf("聊天小视频", "500 B", ">"), listOf("聊天图片", "600 B", ">"), listOf("聊天语音", "66 B", ">"),
                listOf("文件", "0", ">"), listOf("微信表情包", "40 B", ">")
            ), rows(a)
        )
        // Junk 30 B plus cache 5 B gives the 35 B total.
        assertEquals(listOf("30 B", "5 B", "35 B", "一键清理"), labels(a))
        assertEquals("35", a.binding.totalSize.text.toString())
        assertEquals("B", a.binding.unit.text.toString())

        // Deselecting the cache leaves only junk, so the total and the button both show 30 B.
        a.binding.huanchongTv.performClick()
        assertEquals(listOf("30 B", "0", "30 B", "一键清理30 B"), labels(a))

        // The clear removes only the selected junk; the cache file stays and is shown as the 5 B
        // total.
        clear(a)
        junk.forEach { assertFalse(it.path, it.exists()) }
        assertTrue(cache.exists())
        assertEquals(listOf("0", "0", "5 B", "一键清理"), labels(a))
        assertTrue(a.binding.clearBack.isShown)

        // Images are listed with an adapter whose rows 0 and 2 are checked; the all label still
        // shows the full 600 B.
        val list = openList(c, "聊天图片", listOf(0, 2))
        assertEquals("全部（600 B）", list.get().binding.allSize.text.toString())
        val checked = listOf(0, 2).map { list.get().imgOrVideoAdapter.getItem(it).path }
        val kept = list.get().imgOrVideoAdapter.getItem(1)
        deleteAndBack(list, c)
        checked.forEach { assertFalse(it, File(it).exists()) }
        assertTrue(File(kept.path).exists())
        // After the rescan, the image row shrinks to the size of the one image left.
        waitFor { idle(); texts(row(a, "聊天图片")) == listOf("聊天图片", "${kept.size} B", ">") }
        assertEquals(5, a.binding.rv.childCount)
    }

    @Test
    fun withoutWechatFoldersScreenShowsZeroAndAccountsAre32CharacterFolders() {
        // With no folders there are no accounts, and every row and label reads "0".
        assertEquals(emptyList<String>(), CommonPath.wxAccounts())
        val a = openWechat().get()
        idle()
        assertEquals(setOf("0"), rows(a).map { it[1] }.toSet())
        assertEquals(listOf("0", "0", "0", "一键清理"), labels(a))

        // Among these names only the first has exactly 32 characters; the others have 31, 33 and
        // 5.
        listOf(account, account.drop(1), account + "0", "other").forEach { File("${CommonPath.wx_android_data_path}$it").mkdirs() }
        assertEquals(listOf(account), CommonPath.wxAccounts())
    }

    @Test
    fun oneKeyModesDeleteExactlyTheSelectedRows() {
        // Junk unchecked: only the cache row is cleared (mode 1).
        makeWechatFiles()
        var a = openWechat().get()
        // With junk deselected only the cache is cleared, and the 30 B of junk remains as the new
        // total.
        a.binding.lajiTv.performClick()
        assertEquals(listOf("0", "5 B", "5 B", "一键清理5 B"), labels(a))
        clear(a)
        assertFalse(cache.exists())
        junk.forEach { assertTrue(it.exists()) }
        assertEquals("30 B", a.binding.topCleanSize.text.toString())

        // Nothing selected: nothing is deleted.
        makeWechatFiles()
        a = openWechat().get()
        // Deselecting everything leaves nothing to clear. The executor is shut down and awaited,
        // so any queued work ends before the files are checked.
        a.binding.topCleanSize.performClick()
        assertEquals(listOf("0", "0", "0", "一键清理0"), labels(a))
        a.binding.oneKeyClear.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.vm.executorService.shutdown()
        a.vm.executorService.awaitTermination(10, TimeUnit.SECONDS)
        (junk + cache).forEach { assertTrue(it.exists()) }

        // Select-all off and on again: both rows are cleared (mode 0).
        a = openWechat().get()
        a.binding.topCleanSize.performClick()
        a.binding.topCleanSize.performClick()
        assertEquals(listOf("30 B", "5 B", "35 B", "一键清理35 B"), labels(a))
        clear(a)
        (junk + cache).forEach { assertFalse(it.exists()) }
        assertEquals(listOf("0", "0", "0", "一键清理"), labels(a))
    }

    @Test
    fun listDeletesCheckedRowsWithIndexShiftAndTheRowIsReplacedInPlace() {
        makeWechatFiles()
        // The voice files get modification times 25 hours apart, so each row shows a different
        // date.
        voices.forEachIndexed { i, voice -> voice.setLastModified(1_600_000_000_000 + i * 90_000_000L) }
        val c = openWechat()
        idle()
        // Voice files take the list adapter, each row with its file's date; rows 0 and 2 of three are deleted.
        var list = openList(c, "聊天语音", listOf(0, 2))
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        assertEquals(voices.map { listOf(it.name, date.format(it.lastModified())) }.toSet(),
            (0 until 3).map { texts(list.get().binding.rv.getChildAt(it)) }.toSet())
        // The middle file of the shared LiveData stays; the button counts 66 minus its size.
        val kept = ListsActivity.fileBeanLiveData.value!!.files[1]
        assertEquals("删除 ${66 - kept.size} B", list.get().binding.oneKeyClear.text.toString())
        deleteAndBack(list, c)
        // After the delete the shared LiveData holds only the file that was kept.
        assertEquals(listOf(kept), ListsActivity.fileBeanLiveData.value!!.files)
        assertEquals("全部（${kept.size} B）", list.get().binding.allSize.text.toString())
        assertEquals(listOf(kept.path), voices.filter { it.exists() }.map { it.path })
        waitFor { idle(); texts(row(c.get(), "聊天语音"))[1] == "${kept.size} B" }

        // Back on the screen the opened category is rescanned and its row replaced: a video WeChat
        // saved meanwhile shows.
        list = openList(c, "聊天小视频", listOf(0))
        // Deleting the only video while a new 7 B one is written leaves the rescanned row at 7 B.
        deleteAndBack(list, c) { file("$acc/video/new.mp4", 7) }
        waitFor { idle(); texts(row(c.get(), "聊天小视频"))[1] == "7 B" }
        assertEquals(5, c.get().binding.rv.childCount)
    }

    @Test
    fun qqClearLogsEachCategoryCountAndBytes() {
        makeWechatFiles()
        opened += Robolectric.buildActivity(QQClearActivity::class.java).setup()
        // Expects seven cleartag lines, one per category, each giving a path count and a byte
        // total. The CACHE line keeps its trailing space.
        waitFor { ShadowLog.getLogsForTag("cleartag").size == 7 }
        assertEquals(
            setOf(
                "CACHE  paths.size:2  30 ", "dustbin  paths.size:1  5", "VIDEO  paths.size:1  500",
                "wx_image  paths.size:3  600", "wx_audio  paths.size:3  66", "wx_file  paths.size:0  0",
                "wx_emoji  paths.size:1  40"
            ), ShadowLog.getLogsForTag("cleartag").map { it.msg }.toSet()
        )
    }
}
