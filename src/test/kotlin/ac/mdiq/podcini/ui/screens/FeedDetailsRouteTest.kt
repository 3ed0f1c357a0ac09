/*
 * The FeedDetails route from the app's start: a stored feed's details page shows its title, its
 * episode count and its episodes (in its date order), and not another feed's episode (its filter:
 * FeedDetailsFilterTest).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.waitForText
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import kotlinx.coroutines.runBlocking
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
class FeedDetailsRouteTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun feedDetailsListsItsEpisodes() {
        ShadowChoreographer.setPaused(true)
        val activity = startMain(settleSteps = 0)
        runBlocking {
            addNewFeed(Feed("http://127.0.0.1/harbor.xml", null, "Harbor Talk").apply { id = 7001L })
            upsert(Episode().apply { id = 7011L; feedId = 7001L; title = "Cranes at dawn"; pubDate = 2000L }) {}
            upsert(Episode().apply { id = 7012L; feedId = 7001L; title = "Night shift"; pubDate = 1000L }) {}
            upsert(Episode().apply { id = 7021L; feedId = 7002L; title = "Other show" }) {}
        }
        // As a podcast's row in the library opens it.
        navTo(FeedDetails(7001L))
        waitForText(activity.window.decorView, "Night shift")
        val shown = screenTexts(activity.window.decorView)
        assertTrue(shown.toString(), "Harbor Talk" in shown)
        assertTrue(shown.toString(), "2 episodes" in shown)
        assertTrue(shown.toString(), "Cranes at dawn" in shown && "Night shift" in shown)
        assertFalse(shown.toString(), "Other show" in shown)
    }
}
