/*
 * The episode list's rating, comment and share actions from the app's start, on a stored feed's
 * FeedDetails page: a left swipe set to "Set rating" opens the rating chooser for that episode,
 * and the bulk "Set rating" for the picked ones, each storing the chosen rating; a right swipe set
 * to "Add comment", and the bulk "Add comments", store the comment saved in the editor on the
 * episode or the picked ones; a tapped episode opens its page, where a long press on its web
 * address sends the share intent.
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
import ac.mdiq.podcini.storage.specs.Rating
import ac.mdiq.podcini.swipeShowing
import ac.mdiq.podcini.typeShowing
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.windowTexts
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class, qualifiers = "w400dp-h1000dp")
class EpisodeRateNoteShareTest {
    @After
    fun tearDown() = closeApp()

    private fun stored(id: Long) = realm.query(Episode::class, "id == $0", id).first().find()!!

    @Test
    fun rateCommentAndShare() {
        ShadowChoreographer.setPaused(true)
        val activity = startMain(settleSteps = 0)
        runBlocking {
            addNewFeed(Feed("http://127.0.0.1/garden.xml", null, "Garden Hour").apply { id = 7301L })
            upsert(Episode().apply { id = 7311L; feedId = 7301L; title = "Roses"; pubDate = 2000L; link = "https://example.org/roses" }) {}
            upsert(Episode().apply { id = 7312L; feedId = 7301L; title = "Tulips"; pubDate = 1000L }) {}
        }
        navTo(FeedDetails(7301L))
        idleMain(30)
        val root = activity.window.decorView

        // The left swipe set to "Set rating": a swipe opens the chooser for that episode.
        swipeShowing(root, "Tulips", toLeft = true)
        clickShowing("Set rating")
        clickShowing("Confirm")
        swipeShowing(root, "Tulips", toLeft = true)
        clickShowing("Favorite")
        assertTrue(idleUntil(5_000) { stored(7312L).rating == Rating.FAVORITE.code })

        // The right swipe set to "Add comment": the comment saved in its editor is stored.
        swipeShowing(root, "Roses")
        clickShowing("Add comment", 1)
        clickShowing("Confirm")
        swipeShowing(root, "Roses")
        typeShowing("Red ones first")
        clickShowing("Save")
        assertTrue(idleUntil(5_000) { stored(7311L).comment == "Red ones first" })

        // The bulk "Set rating" rates both picked episodes.
        longPressShowing("Roses")
        clickShowing("Tulips")
        clickShowing("\u22ee")
        clickShowing("Set rating")
        clickShowing("Good")
        assertTrue(idleUntil(5_000) { stored(7311L).rating == Rating.GOOD.code && stored(7312L).rating == Rating.GOOD.code })
        assertFalse("the chooser closes", "Choose rating" in windowTexts())

        // The bulk "Add comments": the comment saved in the editor goes to each picked episode.
        longPressShowing("Roses")
        clickShowing("Tulips")
        clickShowing("\u22ee")
        clickShowing("Add comments")
        typeShowing("Both bloom in May")
        clickShowing("Save")
        assertTrue(idleUntil(5_000) { stored(7311L).comment == "Both bloom in May" && stored(7312L).comment == "Both bloom in May" })

        // The episode's page: a long press on its web address shares it.
        clickShowing("Roses")
        longPressShowing("https://example.org/roses")
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("https://example.org/roses", sent.getStringExtra(Intent.EXTRA_TEXT))
        episodeForInfo = null
    }
}
