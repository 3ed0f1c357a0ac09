/*
 * The episode list's bulk "Shelve" from the app's start, on a stored feed's FeedDetails page: the
 * picked episodes, shelved onto a shelf (a synthetic feed) chosen in ShelveDialog, move to that
 * feed and leave the feed's page; the episode not picked stays.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickShowing
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.longPressShowing
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.windowTexts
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
 * Robolectric with the real application class, so the app's start-up runs before the UI is driven.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class, qualifiers = "w400dp-h1000dp")
class EpisodeShelveTest {
    @After
    fun tearDown() = closeApp()

    /**
     * Reads the episode's current feed id from the database; shelving shows up as a change of this
     * value.
     */
    private fun feedOf(id: Long) = realm.query(Episode::class, "id == $0", id).first().find()!!.feedId

    @Test
    fun shelvePickedEpisodes() {
        // Frames advance only when the test idles the main looper.
        ShadowChoreographer.setPaused(true)
        startMain(settleSteps = 0)
        runBlocking {
            addNewFeed(Feed("http://127.0.0.1/garden.xml", null, "Garden Hour").apply { id = 7401L })
            // A feed with an empty download URL serves as the shelf; its title "Keepers" is what
            // the test picks in the dialog.
            addNewFeed(Feed("", null, "Keepers").apply { id = 7402L })
            upsert(Episode().apply { id = 7411L; feedId = 7401L; title = "Roses"; pubDate = 3000L }) {}
            upsert(Episode().apply { id = 7412L; feedId = 7401L; title = "Tulips"; pubDate = 2000L }) {}
            upsert(Episode().apply { id = 7413L; feedId = 7401L; title = "Daisies"; pubDate = 1000L }) {}
        }
        // Opens the feed's page only after all three episodes are stored, so the list shows all of
        // them.
        navTo(FeedDetails(7401L))
        idleMain(30)

        // The long press starts selection with Roses, and the tap adds Tulips, giving two picked
        // episodes.
        longPressShowing("Roses")
        clickShowing("Tulips")
        clickShowing("\u22ee")
        clickShowing("Shelve")
        clickShowing("Keepers")
        clickShowing("Confirm")
        // Both picked episodes must end up on the shelf feed 7402, within 5000 ms.
        assertTrue(idleUntil(5_000) { feedOf(7411L) == 7402L && feedOf(7412L) == 7402L })
        // Daisies was not picked, so it stays in feed 7401.
        assertEquals(7401L, feedOf(7413L))
        // Each check idles two more main-looper steps so the list can recompose; Roses must leave
        // the page while Daisies still shows, which tells the page is still drawn.
        assertTrue(idleUntil(5_000) { idleMain(2); "Roses" !in windowTexts() && "Daisies" in windowTexts() })
    }
}
