/*
 * The feed page's filter from the app's start: the filter dialog narrows the list to the played
 * episode and its chip row's clear button brings all back. Its own class (own JVM): a page pushed
 * in a second UI test of one JVM may stay undrawn.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.click
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.tapText
import ac.mdiq.podcini.waitForText
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
class FeedDetailsFilterTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun filterNarrowsTheEpisodeList() {
        ShadowChoreographer.setPaused(true)
        val activity = startMain(settleSteps = 0)
        runBlocking {
            // The feed's id is set directly, so the episodes' feedId and the route below can name
            // it.
            addNewFeed(Feed("http://127.0.0.1/harbor.xml", null, "Harbor Talk").apply { id = 7001L })
            // Of the two episodes, only 7011 is PLAYED, so a Played filter should keep it alone.
            upsert(Episode().apply { id = 7011L; feedId = 7001L; title = "Cranes at dawn"; playState = EpisodeState.PLAYED.code }) {}
            upsert(Episode().apply { id = 7012L; feedId = 7001L; title = "Night shift"; playState = EpisodeState.NEW.code }) {}
        }
        navTo(FeedDetails(7001L))
        val main = activity.window.decorView
        // The second title showing means the list has loaded before the filter is opened.
        waitForText(main, "Night shift")
        // A node is described by text if its own content description, or one in any descendant,
        // contains it, because an icon's description may sit below the clickable node.
        fun SemanticsNode.describes(text: String): Boolean = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text) || children.any { it.describes(text) }
        // Picks the first clickable node whose subtree is described as Filter.
        click(semanticsNodes(main).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.describes("Filter") })
        tapText("Played")
        tapText("Apply filter")
        // The count label changing to 1 shows the filter has been applied. Waiting on it keeps the
        // list from being read too early.
        waitForText(main, "1 episodes")
        val shown = screenTexts(main)
        assertTrue(shown.toString(), "Cranes at dawn" in shown && "Play state: Played" in shown)
        assertFalse(shown.toString(), "Night shift" in shown)
        // Clearing the chip row's filters restores both episodes, so the count goes back to 2.
        clickText(main, "Clear filters")
        waitForText(main, "2 episodes")
        assertTrue("Night shift" in screenTexts(main))
    }
}
