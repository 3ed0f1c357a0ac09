/*
 * The Queues page's menu from the app's start: Delete asks first, naming the queue; confirmed, the
 * queue and its entries are gone, its episode is no longer marked queued and the page is left.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.click
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.windowNodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class QueueMenuDeleteTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun deleteFromTheQueueMenu() {
        // openQueue stores one episode, id 7101, with the QUEUE play state, as the only entry of
        // the current queue "Morning queue".
        val view = openQueue("Morning news episode")
        // topBarIcons lists the unlabelled top bar buttons from the left, so the last one is the
        // menu.
        click(topBarIcons(view).last())
        idleMain(5)
        // The menu's entries are looked up in windowNodes() rather than under the page's view.
        clickText(windowNodes(), "Delete")
        idleMain(5)
        // The confirmation is read from the latest dialog Robolectric saw, so it must be the one
        // the menu's Delete opened.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(screenTexts(dialog).toString(), "Morning queue" in screenTexts(dialog))
        // This "Delete" is the dialog's button, not the menu entry clicked above.
        clickText(dialog, "Delete")
        idleMain(20)
        // A null result means no PlayQueue row with QUEUE_ID is left.
        assertEquals(null, storedQueue())
        assertEquals(0L, realm.query(QueueEntry::class, "queueId == $0", QUEUE_ID).count().find())
        // The episode went in with the QUEUE state in openQueue, so finding UNPLAYED shows that
        // deleting the queue reset it.
        assertEquals(EpisodeState.UNPLAYED.code, realm.query(Episode::class, "id == $0", 7101L).first().find()!!.playState)
        // The queue's episode no longer showing on the page's view is how leaving the page is
        // checked.
        assertFalse(screenTexts(view).toString(), "Morning news episode" in screenTexts(view))
    }
}
