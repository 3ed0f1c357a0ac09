/*
 * The Podcasts page's controls from the app's start: Grid view lays the feeds out side by side,
 * and the filter editor's favourites choice keeps only the feed with a favourite episode.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickDescribed
import ac.mdiq.podcini.clickShowing
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.waitForText
import ac.mdiq.podcini.windowNodes
import ac.mdiq.podcini.windowTexts
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Runs under Robolectric with PodciniApp as the application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class PodcastsLayoutFilterTest {
    @After
    fun tearDown() = closeApp()

    /**
     * Polls the condition for up to 20 seconds, idling 5 steps a round; it does not fail by
     * itself, so the checks after each wait decide the result.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) idleMain(5)
    }

    @Test
    fun gridLayoutAndFavouritesFilter() {
        // With the Choreographer paused, frames run only when the test idles the main looper.
        ShadowChoreographer.setPaused(true)
        val root = startMain(settleSteps = 0).window.decorView
        runBlocking {
            // Zebra Radio is 7301 and alpha hour is 7302, stored in that order; a case-sensitive
            // sort would put "Zebra" first, since "Z" sorts before "a".
            addNewFeed(Feed("http://127.0.0.1/z.xml", null, "Zebra Radio").apply { id = 7301L })
            addNewFeed(Feed("http://127.0.0.1/a.xml", null, "alpha hour").apply { id = 7302L })
            // The episode with rating 1 belongs to alpha hour, and it is the one that lets the
            // favourites filter keep that feed.
            upsert(Episode().apply { id = 7331L; feedId = 7302L; title = "Loved one"; rating = 1 }) {}
            upsert(Episode().apply { id = 7332L; feedId = 7301L; title = "Plain one" }) {}
        }
        navTo(Podcasts, PopMode.Clear)
        waitForText(root, "Zebra Radio")
        // Top edge, in root coordinates, of the first semantics node whose text equals the title.
        fun top(title: String) = semanticsNodes(root).first { (it.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).any { t -> t.text == title } }.boundsInRoot.top
        // In the list layout, alpha hour sits above Zebra Radio.
        assertTrue(top("alpha hour") < top("Zebra Radio"))

        waitForText(root, "Grid view")
        clickText(root, "Grid view")
        waitForText(root, "List view")
        waitForText(root, "Zebra Radio")
        // In the grid, both feeds share the same top edge, so they sit side by side in one row.
        assertEquals(top("alpha hour"), top("Zebra Radio"))

        waitForText(root, "Filter")
        clickText(root, "Filter")
        // The filter editor opens in its own window, so its nodes are searched across windows for
        // the "Library favourites" description.
        waitFor { windowNodes().any { "Library favourites" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        clickDescribed("Library favourites")
        // "Show 1 result" appears once the favourites choice narrows the feeds to one.
        waitFor { "Show 1 result" in windowTexts() }
        clickShowing("Show 1 result")
        // Waits until Zebra Radio is gone from the page.
        waitFor { "Zebra Radio" !in screenTexts(root) }
        val shown = screenTexts(root)
        // Of the two feed titles, only "alpha hour" remains, and the page shows "Library
        // favourites" as the active choice.
        assertEquals(shown.toString(), listOf("alpha hour"), shown.filter { it == "alpha hour" || it == "Zebra Radio" })
        assertTrue(shown.toString(), "Library favourites" in shown)
    }
}
