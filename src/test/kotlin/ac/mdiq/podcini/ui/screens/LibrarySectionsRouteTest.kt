/*
 * Browsing the Library's sections from the app's start: the podcasts section lists the remote
 * feeds and not a local one, the items section counts what it lists, and a section with nothing
 * to show (albums, with no music) shows the empty message.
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Runs under Robolectric with PodciniApp as the application, on a screen given as 400dp wide and
 * 1600dp tall by the qualifiers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class, qualifiers = "w400dp-h1600dp")
class LibrarySectionsRouteTest {
    /**
     * closeApp runs after the test, so the next test starts its own app.
     */
    @After
    fun tearDown() = closeApp()

    @Test
    fun sectionsListTheirResults() {
        // With the Choreographer paused, frame callbacks no longer fire by themselves; frames run
        // only when the test idles the main looper (idleMain, waitForText).
        ShadowChoreographer.setPaused(true)
        // settleSteps = 0 skips settling at start; the Library screen is opened only after the
        // data below is stored.
        val activity = startMain(settleSteps = 0)
        val root = activity.window.decorView
        runBlocking {
            // Feed 7201 is a remote feed; 7202 is marked isLocal, and the podcasts section must
            // leave it out.
            addNewFeed(Feed("http://127.0.0.1/remote.xml", null, "Remote Show").apply { id = 7201L })
            addNewFeed(Feed("http://127.0.0.1/local.xml", null, "Local Tapes").apply { id = 7202L; isLocal = true })
            // Each feed gets one episode through feedId, so the items section lists both, remote
            // and local alike.
            upsert(Episode().apply { id = 7211L; feedId = 7201L; title = "Remote talk" }) {}
            upsert(Episode().apply { id = 7221L; feedId = 7202L; title = "Local tape" }) {}
        }
        // Opens Library with PopMode.Clear, then idles 20 steps so the section list is drawn
        // before the first click.
        navTo(Library, PopMode.Clear)
        idleMain(20)
        clickText(root, "Library podcasts")
        waitForText(root, "Remote Show")
        val podcasts = screenTexts(root)
        assertTrue(podcasts.toString(), "Remote Show" in podcasts && "Local Tapes" !in podcasts)
        // Back returns to the section list; the 5 idle steps let it redraw before the next section
        // is clicked.
        activity.onBackPressedDispatcher.onBackPressed(); idleMain(5)
        clickText(root, "Search library media")
        // "2 items" counts the remote and the local episode together; unlike the podcasts section,
        // the items section does not leave out local content.
        waitForText(root, "2 items")
        val items = screenTexts(root)
        assertTrue(items.toString(), listOf("2 items", "Remote talk", "Local tape").all { it in items })
        activity.onBackPressedDispatcher.onBackPressed(); idleMain(5)
        // No stored episode is music, so Albums has nothing to list and shows "Library no items".
        clickText(root, "Albums")
        waitForText(root, "Library no items")
        assertTrue(screenTexts(root).toString(), "Library no items" in screenTexts(root))
    }
}
