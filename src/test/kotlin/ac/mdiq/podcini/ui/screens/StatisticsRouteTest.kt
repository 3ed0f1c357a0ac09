/*
 * The Statistics route from the app's start: an episode of a feed played for 65 minutes shows its
 * play time in the feed's row and in the total, and the today view lists it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.waitForText
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.recordPlaybackProgress
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class StatisticsRouteTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun statisticsShowPlayTimeOfAPlayedEpisode() {
        // The Choreographer is paused so frames advance only as the test idles or waits.
        ShadowChoreographer.setPaused(true)
        val activity = startMain()
        runBlocking {
            upsert(Feed().apply { id = 2601L; eigenTitle = "Stats cast" }) {}
            // A duration of 3,900,000 ms is 65 minutes. The episode belongs to feed 2601, "Stats
            // cast".
            upsert(Episode().apply { id = 2602L; feedId = 2601L; title = "Long talk"; duration = 3_900_000; startPosition = 0 }) {
                // Progress is recorded at the full duration, giving the 65 minutes of play the
                // page should show.
                it.recordPlaybackProgress(3_900_000, 90)
            }
        }
        val view = activity.window.decorView
        navTo(Statistics)
        // The feed's title appearing marks the page as loaded with this test's data.
        waitForText(view, "Stats cast")
        val shown = screenTexts(view)
        // 65 minutes is shown in hours and minutes as 1:05.
        val played = "Played 1:05  Time spent 0:00"
        assertTrue(shown.toString(), "Stats cast" in shown)
        // Exactly two texts match, one for the feed's row and one for the total. A third
        // occurrence or a missing one fails.
        assertEquals(shown.toString(), 2, shown.count { it == played })

        // The today view is opened by the clickable node whose child's text is exactly "Statistics
        // today".
        val today = semanticsNodes(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Statistics today" } } }
        // The OnClick action is invoked directly rather than through a simulated touch.
        today.config[SemanticsActions.OnClick].action!!.invoke()
        idleMain(10)
        // The today view opens as a dialog, so its texts are read from the latest dialog's window.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        waitForText(dialog, "Long talk")
        // The played episode's title must be listed in the today view.
        assertTrue(screenTexts(dialog).toString(), "Long talk" in screenTexts(dialog))
    }
}
