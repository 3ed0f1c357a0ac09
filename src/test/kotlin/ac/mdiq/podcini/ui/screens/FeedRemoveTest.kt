/*
 * Removing a feed from its FeedDetails page (overflow menu "Remove feed", RemoveFeedDialog) from the
 * app's start: left with "Shelve important" checked, the feed stays with its episode as a shelf (no
 * source URL); removed again with it unchecked, the feed goes with its episode and the episode's
 * downloaded file, the page closes, and the Deletions log keeps it with the typed reason.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.click
import ac.mdiq.podcini.clickDescribed
import ac.mdiq.podcini.clickShowing
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.SubscriptionLog
import ac.mdiq.podcini.typeShowing
import ac.mdiq.podcini.windowNodes
import ac.mdiq.podcini.windowTexts
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class, qualifiers = "w400dp-h1000dp")
class FeedRemoveTest {
    @After
    fun tearDown() = closeApp()

    /**
     * Polls the condition for up to 20 s of wall time, idling the main looper one step per turn.
     * The final check runs once more after the loop, and on failure it lists every window's texts.
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < deadline) idleMain(1)
        assertTrue(windowTexts().toString(), what())
    }

    /**
     * Returns null once the feed is deleted. The episode query below behaves the same way.
     */
    private fun feed() = realm.query(Feed::class, "id == $0", 7501L).first().find()
    private fun episode() = realm.query(Episode::class, "id == $0", 7511L).first().find()
    /**
     * Returns all SubscriptionLog entries for feed 7501, since each removal adds one.
     */
    private fun log() = realm.query(SubscriptionLog::class, "itemId == $0", 7501L).find()

    /**
     * Each step waits for its text, because the overflow menu and then the dialog appear only
     * after recomposition.
     */
    private fun openRemoveDialog() {
        clickDescribed("More")
        waitFor { "Remove feed" in windowTexts() }
        clickShowing("Remove feed")
        waitFor { "Shelve important" in windowTexts() }
    }

    @Test
    fun removeShelvesOrDeletesTheFeed() {
        ShadowChoreographer.setPaused(true)
        val app = startMain(settleSteps = 0).application
        // A three-byte file at media/7511.mp3 is the episode's downloaded file, so its deletion
        // can be checked later.
        val media = File(app.getExternalFilesDir("media"), "7511.mp3").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        runBlocking {
            addNewFeed(Feed("http://127.0.0.1/orchard.xml", null, "Orchard Notes").apply { id = 7501L })
            upsert(Episode().apply { id = 7511L; feedId = 7501L; title = "Pruning"; fileUrl = media.absolutePath }) {}
        }
        navTo(FeedDetails(7501L))
        waitFor { "Pruning" in windowTexts() }

        openRemoveDialog()
        // The first removal keeps "Shelve important" checked, as the dialog opens.
        clickShowing("Confirm")
        // Shelving is detected by the feed's download URL becoming empty while the feed row still
        // exists.
        waitFor { feed()?.downloadUrl == "" }
        assertEquals(7501L, episode()!!.feedId)
        assertTrue(media.exists())
        // The log keeps the feed's former source URL even after shelving cleared it.
        assertEquals("http://127.0.0.1/orchard.xml", log().single().url)

        openRemoveDialog()
        // The last toggleable node is taken as the dialog's checkbox and is clicked to uncheck
        // "Shelve important".
        click(windowNodes().last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        typeShowing("too many ads")
        clickShowing("Confirm")
        waitFor { feed() == null }
        assertNull(episode())
        assertFalse(media.exists())
        // The feed now has more than one log entry. The newest by id holds the typed reason after
        // its prefix.
        assertEquals("Reason to remove: too many ads", log().maxBy { it.id }.action)
        // The page has closed once no FeedDetails entry is left on backStack.
        waitFor { "Pruning" !in windowTexts() && backStack.none { it is FeedDetails } }
    }
}
