/*
 * Sync queue writes close together, before the cached SyncPrefs copy follows the store (its
 * watcher is stopped after the app's start-up): two feeds removed at once, then a feed queued as
 * added; each write keeps the ones before it.
 */
package ac.mdiq.podcini.sync

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.removeFeeds
import ac.mdiq.podcini.storage.database.syncPrefsJob
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.SyncPrefs
import ac.mdiq.podcini.ui.screens.UnifiedLibraryScreenLambda91
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncQueueWritesTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun queueWritesBeforeTheCachedCopyFollowsAreKept() = runBlocking {
        AppConfig.awaitInitialized()
        syncPrefsJob?.cancel()
        val feeds = listOf(1L, 2L).map { n -> upsert(Feed().apply { id = n; downloadUrl = "feed$n" }) {} }
        removeFeeds(feeds, "", shelve = false)
        UnifiedLibraryScreenLambda91("feed3", 1).invoke()
        val stored = realm.query(SyncPrefs::class).first().find()!!
        assertEquals("""["feed1","feed2"]""", stored.QUEUED_FEEDS_REMOVED)
        assertEquals("""["feed3"]""", stored.QUEUED_FEEDS_ADDED)
    }
}
