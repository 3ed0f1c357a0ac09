/*
 * The Queues page's menu from the app's start: Rename playlist opens a name dialog; the name typed
 * is stored and shown in the top bar.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.click
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.typeText
import ac.mdiq.podcini.waitForText
import ac.mdiq.podcini.windowNodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class QueueMenuRenameTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun renameFromTheQueueMenu() {
        // The queue starts out named "Morning queue", so seeing the new name proves the rename
        // took effect.
        val view = openQueue("Morning news episode")
        // The last unlabelled top bar icon is the menu, per topBarIcons' left-to-right order.
        click(topBarIcons(view).last())
        idleMain(5)
        clickText(windowNodes(), "Rename playlist")
        idleMain(5)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The new name is typed into the dialog's text field before OK is pressed.
        typeText(dialog, "Breakfast queue")
        clickText(dialog, "OK")
        idleMain(10)
        // Waiting on the page's view checks that the top bar shows the new name, not just that the
        // database holds it.
        waitForText(view, "Breakfast queue")
        assertTrue(screenTexts(view).toString(), "Breakfast queue" in screenTexts(view))
        // storedQueue reads the row back by QUEUE_ID, so a rename that only changed the screen
        // fails here.
        assertEquals("Breakfast queue", storedQueue()?.name)
    }
}
