/*
 * Rules the multi-select actions rest on: a tap in selection mode on a bulk-picked episode excludes
 * it (a second tap takes it back, a third excludes it again), an episode picked both one by one and
 * in bulk is deselected by one tap, select-all toggles off once every episode is in, and the
 * liked pick takes only episodes rated good or better.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.Rating
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EpisodeSelectionTest {
    private val episodes = (1L..3L).map { n -> Episode().apply { id = n; rating = if (n == 2L) Rating.GOOD.code else Rating.OK.code } }

    @Test
    fun tapOnBulkPickedEpisodeExcludesItAndTapsBack() {
        val selection = EpisodeSelection()
        selection.selectAll(episodes)
        val tap = EpisodeSelectToggleAction(mutableStateOf(true), lazyOf(episodes[0]), selection, episodes, 0, mutableStateOf<Job?>(null), mutableIntStateOf(-1))
        tap()
        assertFalse(selection.containsId(1L))
        assertEquals(setOf(1L), selection.excluded)
        assertEquals(listOf(2L, 3L), selection.ids)
        tap()
        assertTrue(selection.containsId(1L))
        assertEquals(3, selection.size)
        tap()
        assertFalse(selection.containsId(1L))
    }

    @Test
    fun tapDeselectsEpisodePickedOneByOneAndInBulk() {
        val selection = EpisodeSelection()
        selection.add(episodes[0])
        selection.selectAll(episodes)
        selection.toggle(episodes[0], 0)
        assertFalse(selection.containsId(1L))
        assertEquals(listOf(2L, 3L), selection.ids)
    }

    @Test
    fun selectAllToggleClearsWhenAllAreInAndLikedTakesGoodOnes() = runBlocking {
        val selection = EpisodeSelection()
        val job = mutableStateOf<Job?>(null)
        SelectAllToggleAction(selection, episodes, this, job)()
        job.value!!.join()
        assertEquals(3, selection.size)
        SelectAllToggleAction(selection, episodes, this, job)()
        assertTrue(selection.isEmpty())
        selection.selectLiked(episodes)
        assertEquals(listOf(2L), selection.ids)
    }
}
