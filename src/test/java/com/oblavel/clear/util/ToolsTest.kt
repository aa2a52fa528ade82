/*
 * Walks every tile of the Tools tab in MainActivity. It first checks the labels of the three
 * grids, then taps each tile in turn and checks the result: a recorded intent, the static
 * ListsSDActivity.type set before a start, a dialog fragment by tag, or a toast. Timed tools are
 * advanced by idling the main looper for set durations. Cooling and junk cleaning are awaited with
 * a long waitFor, because they finish on their own threads.
 */
package com.oblavel.clear.util

import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.oblavel.clear.R
import com.oblavel.clear.TestSupport.consent
import com.oblavel.clear.TestSupport.grantStorage
import com.oblavel.clear.TestSupport.texts
import com.oblavel.clear.TestSupport.waitFor
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileType
import com.oblavel.clear.ui.MainActivity
import com.oblavel.clear.ui.home.wechat.WechatClearActivity
import com.oblavel.clear.ui.list.ListsSDActivity
import com.oblavel.clear.ui.util.UtilFragment
import com.oblavel.clear.ui.util.repetition.RepetitionActivity
import com.oblavel.clear.ui.util.reset.CommonFileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after the click, so transactions and posted work started by the tap have run before
     * the check.
     */
    private fun tap(rv: RecyclerView, i: Int) {
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }

    @Test
    fun eachToolReachesItsAction() {
        consent(true)
        grantStorage()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bnv.selectedItemId = R.id.utils
        idle()
        val tools = main.supportFragmentManager.fragments.filterIsInstance<UtilFragment>().single()
        val b = tools.binding
        // The binding must hold the fragment's own view model.
        assertSame(tools.vm, b.viewModel)
        assertEquals(listOf("微信专清", "图片清理", "视频清理", "文档清理", "大文件清理", "重复文件", "低分辨率图片"), texts(b.rv1))
        assertEquals(listOf("cpu降温", "一键加速", "通知栏清理", "垃圾清理", "超强省电"), texts(b.rv2))
        assertEquals(listOf("软件重置", "检查更新"), texts(b.rv3))

        fun next(): Intent = shadowOf(main).nextStartedActivity
        tap(b.rv1, 0)
        assertEquals(WechatClearActivity::class.java.name, next().component!!.className)
        val lists = listOf(
            Triple(MediaStore.Images.Media.getContentUri("external"), "图片清理", ClearType.IMAGE),
            Triple(MediaStore.Video.Media.getContentUri("external"), "视频清理", ClearType.VIDEO),
            Triple(MediaStore.Files.getContentUri("external"), "文档清理", ClearType.DOC),
            Triple(MediaStore.Files.getContentUri("external"), "大文件清理", ClearType.BIG_FILE),
        )
        // Tiles 1 to 4 pass the URI and title as extras and set the static type. Documents and big
        // files share the Files URI and differ only in type.
        lists.forEachIndexed { i, (uri, title, type) ->
            tap(b.rv1, i + 1)
            val intent = next()
            assertEquals(ListsSDActivity::class.java.name, intent.component!!.className)
            assertEquals(listOf(uri.toString(), title, type), listOf(intent.getStringExtra(ListsSDActivity.uriTag), intent.getStringExtra(ListsSDActivity.titleTag), ListsSDActivity.type))
        }
        tap(b.rv1, 5)
        assertEquals(RepetitionActivity::class.java.name, next().component!!.className)
        // Tile 6 reuses the images URI with SMALL_FILE as its type.
        tap(b.rv1, 6)
        assertEquals(MediaStore.Images.Media.getContentUri("external").toString(), next().getStringExtra(ListsSDActivity.uriTag))
        assertEquals(ClearType.SMALL_FILE, ListsSDActivity.type)

        val fm = main.supportFragmentManager
        tap(b.rv2, 1)
        assertNotNull(fm.findFragmentByTag("oneKeyClearDialog"))
        // Seven seconds of looper time carry the speed-up dialog through to its completion toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals("加速完成", ShadowToast.getTextOfLatestToast())
        tap(b.rv2, 2)
        // The notification clean toast appears right after the tap's idle, with no delay.
        assertEquals("通知栏清理完成", ShadowToast.getTextOfLatestToast())
        // Cooling and junk clean run on real-time threads: both at once, each ends in its own toast.
        tap(b.rv2, 0)
        tap(b.rv2, 3)
        assertNotNull(fm.findFragmentByTag("CPUCoolingDialog"))
        assertNotNull(fm.findFragmentByTag("JunkDialog"))
        // showedToast checks every toast shown so far, not only the latest, because the two finish
        // in either order.
        waitFor(60_000) { ShadowToast.showedToast("降温完成") && ShadowToast.showedToast("清理完成") }
        // Every fragment tagged as a dialog must be gone once both toasts have shown.
        assertTrue(fm.fragments.none { it.tag!!.endsWith("Dialog") })
        tap(b.rv2, 4)
        // The power tile opens the system's battery usage summary.
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, next().action)

        tap(b.rv3, 0)
        val reset = next()
        assertEquals(CommonFileActivity::class.java.name, reset.component!!.className)
        // The reset tile passes the RESET ordinal under typeTag, which CommonFileActivity reads
        // back as its mode.
        assertEquals(FileType.RESET.ordinal, reset.getIntExtra(CommonFileActivity.typeTag, -1))

        tap(b.rv3, 1)
        assertNotNull(tools.childFragmentManager.findFragmentByTag("BallDialog"))
        // After 2.9 s there is no toast yet, and after 0.2 s more it has shown and BallDialog is
        // gone. The delay therefore falls between 2.9 and 3.1 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertTrue(!ShadowToast.showedToast("当前是最新版本"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("当前是最新版本", ShadowToast.getTextOfLatestToast())
        assertNull(tools.childFragmentManager.findFragmentByTag("BallDialog"))
    }
}
