/*
 * The Podcasts route from the app's start: the stored feeds are listed by title (ignoring case),
 * and tapping one opens its FeedDetails with its episode.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class PodcastsRouteTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun feedsListedByTitleAndOpenTheirDetails() {
        // Pausing the Robolectric Choreographer keeps frame callbacks from running on their own,
        // so the page only advances through the test's idling and waiting steps.
        ShadowChoreographer.setPaused(true)
        val root = startMain(settleSteps = 0).window.decorView
        runBlocking {
            // The feeds are added in the order Zebra, alpha, Middle, with ids 7201 to 7203.
            // Neither that order nor the id order matches the title order asserted below, so a
            // list that ignored the sort would fail.
            addNewFeed(Feed("http://127.0.0.1/z.xml", null, "Zebra Radio").apply { id = 7201L })
            addNewFeed(Feed("http://127.0.0.1/a.xml", null, "alpha hour").apply { id = 7202L })
            addNewFeed(Feed("http://127.0.0.1/m.xml", null, "Middle Ground").apply { id = 7203L })
            // The episode's feedId 7203 puts it under "Middle Ground", the feed opened below,
            // which is why that page should count exactly one episode.
            upsert(Episode().apply { id = 7231L; feedId = 7203L; title = "Ground floor" }) {}
        }
        navTo(Podcasts, PopMode.Clear)
        idleMain(20)
        // "Zebra Radio" sorts last, so once it is found the list is taken as drawn.
        waitForText(root, "Zebra Radio")
        val titles = listOf("alpha hour", "Middle Ground", "Zebra Radio")
        // The filter keeps the screen's order of just the three titles. A case-sensitive sort
        // would give "Middle Ground", "Zebra Radio", "alpha hour", since uppercase letters sort
        // before lowercase ones. Ignoring case puts "alpha hour" first.
        assertEquals(titles, screenTexts(root).filter { it in titles })

        clickText(root, "Middle Ground")
        waitForText(root, "Ground floor")
        val shown = screenTexts(root)
        // Passing the screen texts as the message shows what was drawn if "1 episodes" is missing.
        assertTrue(shown.toString(), "1 episodes" in shown)
    }
}
