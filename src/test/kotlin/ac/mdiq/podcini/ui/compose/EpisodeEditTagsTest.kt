/*
 * The episode list's bulk "Edit tags" from the app's start, on a stored feed's FeedDetails page:
 * the picked episode gets the existing tag ticked in the dialog and the new one typed in its field,
 * the other episode none; the Library's tag folders then list the picked episode under the new tag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickShowing
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.longPressShowing
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.typeShowing
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.Library
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The qualifiers fix a 400 by 1000 dp screen for all the layout this test clicks through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class, qualifiers = "w400dp-h1000dp")
class EpisodeEditTagsTest {
    @After
    fun tearDown() = closeApp()

    /**
     * Reads the tags straight from the database as a plain list, so the check below also compares
     * their order.
     */
    private fun stored(id: Long) = realm.query(Episode::class, "id == $0", id).first().find()!!.tags.toList()

    @Test
    fun pickedEpisodeIsTaggedAndBrowsedByItsTag() {
        // With the Choreographer paused, frames advance only when the test idles the main looper.
        ShadowChoreographer.setPaused(true)
        // The app starts before any data is stored; the feed page is opened afterwards through
        // navTo.
        val activity = startMain(settleSteps = 0)
        runBlocking {
            // The feed already carries "Tags/Flowers", the existing tag that the dialog shows as
            // "Flowers" and the test ticks.
            addNewFeed(Feed("http://127.0.0.1/garden.xml", null, "Garden Hour").apply { id = 7401L; tags.add("Tags/Flowers") })
            upsert(Episode().apply { id = 7411L; feedId = 7401L; title = "Roses"; pubDate = 2000L }) {}
            upsert(Episode().apply { id = 7412L; feedId = 7401L; title = "Tulips"; pubDate = 1000L }) {}
        }
        navTo(FeedDetails(7401L))
        idleMain(30)
        val root = activity.window.decorView

        // The long press picks Roses and starts selection mode; the vertical-ellipsis button opens
        // the bulk actions.
        longPressShowing("Roses")
        clickShowing("\u22ee")
        clickShowing("Edit tags")
        clickShowing("Flowers")
        typeShowing("Perennials")
        clickShowing("Save")
        // Waits up to 5000 ms for the existing tag followed by the typed one, each with the
        // "Tags/" prefix; on failure the message shows the stored list.
        assertTrue(stored(7411L).toString(), idleUntil(5_000) { stored(7411L) == listOf("Tags/Flowers", "Tags/Perennials") })
        assertTrue(stored(7412L).isEmpty())

        // PopMode.Clear opens the Library with the earlier pages cleared from the back stack.
        navTo(Library, PopMode.Clear)
        idleMain(20)
        clickText(root, "Tag folders")
        // Waits for the folder to appear before clicking it, since the list fills in only after
        // idling.
        waitForText(root, "Perennials")
        clickText(root, "Perennials")
        waitForText(root, "Roses")
        // Only the tagged episode may be listed under the new tag.
        assertFalse(screenTexts(root).toString(), "Tulips" in screenTexts(root))
    }
}
