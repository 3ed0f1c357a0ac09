/*
 * The FeedsSettings route from the app's start: with a stored feed set in feedsToSet, switching
 * on automatic download on the page stores autoDownload on that feed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.click
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class FeedsSettingsRouteTest {
    @After
    fun tearDown() = closeApp()

    private fun stored(id: Long) = realm.query(Feed::class).query("id == $0", id).first().find()!!

    @Test
    fun switchingAutoDownloadStoresIt() {
        ShadowChoreographer.setPaused(true)
        val view = startMain(settleSteps = 0).window.decorView
        val feed = Feed("http://127.0.0.1/garden.xml", null, "Garden Hour").apply { id = 8001L }
        addNewFeed(feed)
        assertFalse(stored(8001L).autoDownload)
        feedsToSet = listOf(feed)
        navTo(FeedsSettings)
        idleMain(20)
        // The first switch on the page is automatic download.
        val switch = semanticsNodes(view).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        click(switch)
        idleMain(20)
        assertTrue(stored(8001L).autoDownload)
    }
}
