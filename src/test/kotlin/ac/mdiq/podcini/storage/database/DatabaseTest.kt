/*
 * Start-up of the database layer on an empty store, queue add/remove/order and the upsert rules,
 * run through the app's own functions on the krdb stand-in (a fresh store per test).
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.model.decodeBrowsePreferences
import ac.mdiq.podcini.storage.specs.EnqueueLocation
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test runs on a fresh store that closeApp drops afterwards, calling the app's database
 * functions directly.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    @After
    fun tearDown() {
        // queuesJob and playlistSyncJob are global, so they are cancelled and cleared before the
        // store closes; the next test starts without them.
        queuesJob?.cancel(); queuesJob = null
        playlistSyncJob?.cancel(); playlistSyncJob = null
        closeApp()
    }

    /**
     * An unmanaged episode; its title is "e" plus the id, which later checks rely on.
     */
    private fun episode(id: Long) = Episode().apply { this.id = id; title = "e$id" }

    /**
     * Reads a queue's episode ids in ascending entry position, the order users see.
     */
    private fun order(queueId: Long) = realm.query(QueueEntry::class, "queueId == $0 SORT(position ASC)", queueId).find().map { it.episodeId }

    @Test
    fun startUpOnEmptyStoreCreatesPrefsAndSession() = runBlocking {
        initAppPrefs()
        initQueues()
        assertNotNull(realm.query(AppPrefs::class).first().find())
        assertNotNull(realm.query(PlayQueue::class, "id == $0", SESSION_QUEUE_ID).first().find())
        // A second start keeps the single rows.
        initAppPrefs(); initQueues()
        // Running initAppPrefs and initQueues again leaves a single AppPrefs row instead of adding
        // a second.
        assertEquals(1L, realm.query(AppPrefs::class).count().find())
    }

    @Test
    fun queueAddKeepsOrderSkipsDuplicatesAndRemoves() = runBlocking {
        val q = upsert(PlayQueue().apply { id = 7L; name = "q" }) {}
        addToQueue(listOf(episode(1), episode(2)), q, EnqueueLocation.BACK)
        // Episode 1 is already queued, so only 3 is added at the front: 3, 1, 2.
        addToQueue(listOf(episode(3), episode(1)), q, EnqueueLocation.FRONT)
        assertEquals(listOf(3L, 1L, 2L), order(7L))
        removeFromQueue(q, listOf(episode(1)))
        assertEquals(listOf(3L, 2L), order(7L))
        // A stale session generation adds nothing.
        addToQueue(listOf(episode(4)), q, EnqueueLocation.BACK, sessionGeneration = q.sessionGeneration + 1)
        assertEquals(listOf(3L, 2L), order(7L))
    }

    @Test
    fun smartPlaylistSortsByFileName() = runBlocking {
        // link holds the file name; ascending file name puts a.mp3 (12) before b.mp3 (11).
        upsert(episode(11)) { it.link = "b.mp3" }
        upsert(episode(12)) { it.link = "a.mp3" }
        // This queue is never stored; playlistItems evaluates the object as given.
        val smart = PlayQueue().apply { id = 8L; name = "s"; smart = true; ruleKind = "all"; sortOrderCode = EpisodeSortOrder.EPISODE_FILENAME_ASC.code }
        assertEquals(listOf(12L, 11L), playlistItems(smart).map { it.id })
    }

    @Test
    fun smartQueueShowsEpisodesAddedAfterItOpens() = runBlocking {
        initAppPrefs()
        upsert(episode(21)) {}
        upsert(PlayQueue().apply { id = 9L; name = "s"; smart = true; ruleKind = "all" }) {}
        val shown = Channel<List<Long>>(Channel.UNLIMITED)
        // An unlimited channel never suspends send, so the collector keeps up with every emission.
        val job = launch(Dispatchers.Default) { playlistItemsFlow(9L).collect { shown.send(it.map { e -> e.id }) } }
        // Skips emissions until one is exactly [21], failing after 20 s.
        withTimeout(20_000) { while (shown.receive() != listOf(21L)) {} }
        upsert(episode(22)) {}
        // Episode 22 turning up shows the flow emits again for an episode stored after it started.
        withTimeout(20_000) { while (22L !in shown.receive()) {} }
        job.cancel()
    }

    @Test
    fun artistOrderFollowsAnEditedArtist() = runBlocking {
        upsert(episode(31)) { it.artist = "A" }
        upsert(episode(32)) { it.artist = "B" }
        val q = PlayQueue().apply { id = 10L; name = "s"; smart = true; sortOrderCode = EpisodeSortOrder.ARTIST_ASC.code }
        val shown = Channel<List<Long>>(Channel.UNLIMITED)
        // emitPlaylistItems runs inside a flow builder over the fixed ids 31 and 32, sorted by
        // artist ascending.
        val job = launch(Dispatchers.Default) { flow { emitPlaylistItems(realm, q, persistentSetOf(31L, 32L)) }.collect { shown.send(it.map { e -> e.id }) } }
        withTimeout(20_000) { while (shown.receive() != listOf(31L, 32L)) {} }
        upsert(episodeById(31)!!) { it.artist = "C" }
        // Artist C now sorts after B, so 32 comes first.
        withTimeout(20_000) { while (shown.receive() != listOf(32L, 31L)) {} }
        job.cancel()
    }

    @Test
    fun upsertReplacesByIdAndNeverRevivesDeleted() = runBlocking {
        upsert(episode(5)) { it.title = "first" }
        val replaced = upsert(episode(5)) { it.position = 42 }
        // The second upsert stores a new episode with the same id, so the earlier "first" title is
        // replaced by the default "e5".
        assertEquals("e5", replaced.title)
        assertEquals(42, episodeById(5)!!.position)
        val managed = episodeById(5)!!
        realm.write { delete(query(Episode::class, "id == $0", 5L).find()) }
        // The managed object's row was deleted directly; upserting it does not bring the row back.
        upsert(managed) { it.position = 1 }
        assertNull(episodeById(5))
    }

    @Test
    fun libraryPreferenceEditsAccumulateInTheStoredRow() = runBlocking {
        initAppPrefs()
        // Each edit transforms the current stored preferences, so the second keeps the first's
        // drawerOrder.
        updateLibraryPreferences { it.copy(drawerOrder = listOf("listen", "pin:1")) }
        updateLibraryPreferences { it.copy(tagColors = it.tagColors + ("t" to 5)) }
        val stored = decodeBrowsePreferences(realm.query(AppPrefs::class).first().find()!!.libraryBrowsePreferences)
        assertEquals(listOf("listen", "pin:1"), stored.drawerOrder)
        assertEquals(5, stored.tagColors["t"])
        // appPrefsFlow carries the same preferences as the stored row.
        assertEquals(stored, decodeBrowsePreferences(appPrefsFlow.value.libraryBrowsePreferences))
    }
}
