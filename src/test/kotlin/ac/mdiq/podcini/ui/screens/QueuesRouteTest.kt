/*
 * The Queues route from the app's start: with two manual queues stored, the Queues page opened on
 * the current queue lists that queue's episode; picking the other queue in the queue chooser
 * (QueuePickerActivity) switches the page to the other queue's episode.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.waitForText
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.activity.QueuePickerActivity
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.initAppPrefs
import ac.mdiq.podcini.storage.database.initQueues
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class QueuesRouteTest {
    @After
    fun tearDown() = closeApp()

    /**
     * The match searches the node and all its descendants, because a clickable row usually carries
     * its text on child nodes rather than on itself.
     */
    private fun SemanticsNode.hasText(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.hasText(text) }

    @Test
    fun queuePickerSwitchesTheQueuesPage() {
        // With the Choreographer paused, frames run only as the test idles or waits.
        ShadowChoreographer.setPaused(true)
        val activity = startMain()
        runBlocking {
            // Start-up runs once per test JVM: read the current queue and the queue list from this
            // test's database, as start-up does.
            initAppPrefs()
            // Each episode gets an entry in a different queue (7101 in 7001, 7102 in 7002), so
            // whichever episode is shown tells which queue the page holds.
            upsert(Episode().apply { id = 7101L; title = "Morning news episode" }) {}
            upsert(Episode().apply { id = 7102L; title = "Evening jazz episode" }) {}
            upsert(PlayQueue().apply { id = 7001L; name = "Morning queue" }) {}
            upsert(PlayQueue().apply { id = 7002L; name = "Evening queue" }) {}
            upsert(QueueEntry().apply { id = 7201L; queueId = 7001L; episodeId = 7101L }) {}
            upsert(QueueEntry().apply { id = 7202L; queueId = 7002L; episodeId = 7102L }) {}
            // Queue 7001 is made current, so the page should open on "Morning queue".
            upsert(appAttribsFlow.value) { it.curQueueId = 7001L }
            // initQueues runs after the queues, entries and current id are stored, so it reads
            // this test's rows.
            initQueues()
        }
        val view = activity.window.decorView
        navTo(Queues())
        waitForText(view, "Morning news episode")
        var shown = screenTexts(view)
        // The page must show both the current queue's name and its episode.
        assertTrue(shown.toString(), "Morning queue" in shown && "Morning news episode" in shown)
        // The other queue's episode must not leak onto the page.
        assertFalse(shown.toString(), "Evening jazz episode" in shown)

        // The picker activity is built and set up directly rather than reached through the page.
        Robolectric.buildActivity(QueuePickerActivity::class.java).setup()
        idleMain(20)
        // The picker's content is read from the latest dialog, not from the activity's own window.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        waitForText(dialog, "Evening queue")
        // hasText also matches ancestors of the row's text, so an enclosing clickable could match
        // too. lastOrNull takes the last match in the order semanticsNodes lists them.
        val row = semanticsNodes(dialog).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.hasText("Evening queue") }
        // The dialog's texts are dumped if no clickable node carries "Evening queue".
        assertTrue(screenTexts(dialog).toString(), row != null)
        // The row's OnClick action is invoked directly rather than through a simulated touch.
        row!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMain(20)
        waitForText(view, "Evening jazz episode")
        shown = screenTexts(view)
        assertTrue(shown.toString(), "Evening queue" in shown && "Evening jazz episode" in shown)
        // After the switch, the first queue's episode must be gone from the page.
        assertFalse(shown.toString(), "Morning news episode" in shown)
    }
}
