/*
 * The History facet from the app's start: an episode finished as playback ends (marked played with
 * recordPlaybackProgress, as MediaPlayerBase.endPlayback does) is listed on Facets("History"),
 * while a stored episode never played is not.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.recordPlaybackProgress
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class HistoryFacetTest {
    @After
    fun tearDown() = closeApp()

    /**
     * Each step runs 100 ms of main looper time and then sleeps 20 ms, so work on other threads
     * can finish; 30 steps give the History page 3 seconds of looper time.
     */
    private fun idle(steps: Int) = repeat(steps) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    /**
     * Collects every Text from all Compose roots in the view tree; the unmerged tree keeps each
     * text separate, without merging it into its parent.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> buildList {
            fun visit(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
                node.children.forEach { visit(it) }
            }
            visit(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun historyListsPlayedEpisodeOnly() {
        ShadowChoreographer.setPaused(true)
        // The activity is built and set up directly, and the loop below waits up to 60 s of real
        // time for AppConfig to finish initialising.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 60_000
        while (!AppConfig.isInitialized.value && System.currentTimeMillis() < deadline) idle(1)
        runBlocking {
            // recordPlaybackProgress at 10000 ms, the full duration, with force = true marks the
            // episode played the way the end of playback does.
            upsert(Episode().apply { id = 5151L; title = "Played tone"; duration = 10_000 }) { it.recordPlaybackProgress(10_000, 90, force = true) }
            // The empty block stores the episode unchanged, so it exists but has never been
            // played.
            upsert(Episode().apply { id = 5152L; title = "Unplayed tone"; duration = 10_000 }) {}
        }
        navTo(Facets("History"))
        idle(30)
        // All texts are read after idling, so the check sees the History list once it has loaded.
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "Played tone" in shown)
        // The failure message shows the full text list, so a wrongly listed episode is visible
        // there.
        assertFalse(shown.toString(), "Unplayed tone" in shown)
    }
}
