/*
 * The AdvancedSearch route from the app's start: opened with the terms the everywhere search hands
 * over, it lists the stored feeds that match on its first tab and the matching episodes on the
 * second, each tab labelled with its count.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.layoutPass
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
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
class AdvancedSearchRouteTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun advancedSearchListsMatchingFeedsAndEpisodes() {
        ShadowChoreographer.setPaused(true)
        val activity = startMain(settleSteps = 0)
        runBlocking {
            addNewFeed(Feed("http://127.0.0.1/harbor.xml", null, "Harbor Talk").apply { id = 9001L })
            addNewFeed(Feed("http://127.0.0.1/garden.xml", null, "Garden Hour").apply { id = 9002L })
            upsert(Episode().apply { id = 9011L; feedId = 9002L; title = "Herbs by the harbor" }) {}
        }
        // As the everywhere search's advanced button does.
        setLegacySearchTerms("harbor")
        navTo(AdvancedSearch)
        idleMain(30)
        layoutPass(activity.window.decorView)
        val view = activity.window.decorView
        val feeds = screenTexts(view)
        assertTrue(feeds.toString(), "Feeds(1)" in feeds && "Episodes(1)" in feeds)
        assertTrue(feeds.toString(), "Harbor Talk" in feeds)
        assertFalse(feeds.toString(), "Garden Hour" in feeds)

        clickText(view, "Episodes(1)")
        idleMain(20)
        layoutPass(view)
        val episodes = screenTexts(view)
        assertTrue(episodes.toString(), "Herbs by the harbor" in episodes)
    }
}
