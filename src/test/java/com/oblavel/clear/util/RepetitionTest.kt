/*
 * Tests duplicate-file grouping under the wx data path. RepetitionActivity shows three tabs, each
 * a RepetitionListFragment with its own RepetitionViewModel, and the view model's scan is also
 * called directly. In the expectations, files with the same size and third file argument group
 * together whatever their names or folders. setUp deletes the folder, so each test sees only the
 * files it writes. The last test pins the three size formatting helpers.
 */
package com.oblavel.clear.util

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.oblavel.clear.R
import com.oblavel.clear.TestSupport.consent
import com.oblavel.clear.TestSupport.file
import com.oblavel.clear.TestSupport.texts
import com.oblavel.clear.TestSupport.waitFor
import com.oblavel.clear.common.extension.transformToSize
import com.oblavel.clear.common.extension.transformToUnit
import com.oblavel.clear.common.extension.transformUnit
import com.oblavel.clear.common.util.CommonPath
import com.oblavel.clear.ui.util.repetition.RepetitionActivity
import com.oblavel.clear.ui.util.repetition.RepetitionListFragment
import com.oblavel.clear.ui.util.repetition.RepetitionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RepetitionTest {
    /**
     * Paths are built by appending to this string, so it must end with a separator.
     */
    private val wx = CommonPath.wx_android_data_path

    @Before
    fun setUp() {
        consent(true)
        File(wx).deleteRecursively()
    }

    @Test
    fun eachTabShowsItsGroupsOfEqualFiles() {
        // Image tab: a.png and a.jpg share argument 1 and group; c.jpeg (2) stays alone. Files
        // tab: d.txt and e.pdf (4) group; f.doc (5) does not.
        file("${wx}image2/a.png", 40, 1); file("${wx}sub/a.jpg", 40, 1); file("${wx}c.jpeg", 40, 2)
        file("${wx}video/v.mp4", 50, 3); file("${wx}v.mp4", 50, 3)
        file("${wx}Download/d.txt", 60, 4); file("${wx}e.pdf", 60, 4); file("${wx}f.doc", 60, 5)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RepetitionActivity.start(host)
        val controller = Robolectric.buildActivity(RepetitionActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = controller.get()
        val models = mutableListOf<RepetitionViewModel>()
        val pages = listOf("图片", "视频", "文件").mapIndexed { tab, title ->
            assertEquals(title, activity.binding.tablayout.getTabAt(tab)!!.text)
            activity.binding.tablayout.getTabAt(tab)!!.select()
            // One second of looper time lets the tab change settle before the page is looked up.
            // Pages carry ViewPager2's "f" plus position tags.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            lateinit var rv: RecyclerView
            waitFor {
                val page = activity.supportFragmentManager.findFragmentByTag("f$tab") as RepetitionListFragment?
                page?.view != null && page.binding.rv.also { rv = it }.childCount > 0
            }
            val page = activity.supportFragmentManager.findFragmentByTag("f$tab") as RepetitionListFragment
            // The binding must hold the fragment's own view model.
            assertSame(page.vm, page.binding.viewModel)
            models += page.vm
            assertEquals(1, rv.childCount)
            // Each tab shows one group row, whose nested list holds the two equal files.
            assertEquals(2, rv.getChildAt(0).findViewById<RecyclerView>(R.id.rv).childCount)
            texts(rv)
        }
        assertEquals(listOf("2 个文件"), pages[0])
        assertEquals(listOf("2 个文件"), pages[1])
        // Entries containing ':' are dropped, which removes the time-like texts that vary with
        // file dates. What remains is the sorted count label and names.
        assertEquals(listOf("2 个文件", "d.txt", "e.pdf"), pages[2].filter { ':' !in it }.sorted())
        controller.pause().stop().destroy()
        // Destroying the activity must shut down the executor of every page's view model.
        assertTrue(models.all { it.executorService.isShutdown })
    }

    /**
     * Returns each group as sorted file names; the keys are ignored by the tests.
     */
    private fun scan(vm: RepetitionViewModel): Map<String, List<String>> {
        vm.repetitionImg()
        waitFor { vm.mapRepetitionLiveData.value != null }
        return vm.mapRepetitionLiveData.value!!.mapValues { (_, group) -> group.map { File(it.path).name }.sorted() }
    }

    @Test
    fun groupingKeepsOnlyVisibleFilesOfEqualContentAndAMissingFolderGivesNone() {
        // a, b and c, at depths zero to two, share 7 and form one group; d and e are unique. f.png
        // matches only a dot-named file and a file in a dot folder, so it stays ungrouped.
        file("${wx}a.png", 10, 7); file("${wx}x/b.jpg", 10, 7); file("${wx}x/y/c.jpeg", 10, 7)
        file("${wx}d.png", 10, 8); file("${wx}e.png", 10, 9)
        file("${wx}f.png", 10, 6); file("${wx}.f.png", 10, 6); file("${wx}.hidden/g.png", 10, 6)
        assertEquals(listOf(listOf("a.png", "b.jpg", "c.jpeg")), scan(RepetitionViewModel()).values.toList())

        File(wx).deleteRecursively()
        // With the folder gone the scan still publishes a map, an empty one, so waitFor's non-null
        // check ends.
        assertEquals(emptyMap<String, List<String>>(), scan(RepetitionViewModel()))
    }

    @Test
    fun sizesTakeTheLargestFittingUnit() {
        // Zero and negatives format as "0", values under 1024 keep a thousands separator, and 1536
        // gives 1.5 KB. transformToUnit returns only the unit, empty for zero or less, and (1 shl
        // 20) - 1 is still KB. transformToSize gives the number only: 5 shl 29 bytes is 2.5 GB.
        assertEquals(listOf("0", "0", "1,023 B", "1 KB", "1.5 KB", "1 MB", "1 GB"),
            listOf(0L, -5L, 1023L, 1024L, 1536L, 1L shl 20, 1L shl 30).map { it.transformUnit() })
        assertEquals(listOf("", "", "B", "KB", "MB", "GB"),
            listOf(0L, -1L, 1023L, (1L shl 20) - 1, 1L shl 20, 1L shl 30).map { it.transformToUnit() })
        assertEquals(listOf("0", "1.5", "2.5"), listOf(-1L, 1536L, 5L shl 29).map { it.transformToSize() })
    }
}
