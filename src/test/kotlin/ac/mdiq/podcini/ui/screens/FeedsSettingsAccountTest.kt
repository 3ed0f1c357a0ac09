/*
 * FeedsSettings from the app's start on one feed: tags, username and password typed on the page
 * and a URL edited through its dialog are stored on the feed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.typeAndSubmit
import ac.mdiq.podcini.waitForText
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import android.view.WindowManagerGlobal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class FeedsSettingsAccountTest {
    @After
    fun tearDown() = closeApp()

    private fun stored(id: Long) = realm.query(Feed::class).query("id == $0", id).first().find()!!

    @Test
    fun tagsCredentialsAndEditedUrlAreStored() {
        // Pauses the Robolectric Choreographer before the activity starts, so frames are drawn
        // only as the test idles the main looper and not on their own.
        ShadowChoreographer.setPaused(true)
        val view = startMain(settleSteps = 0).window.decorView
        // The feed is stored under the fixed id 8301, which stored() looks up at the end to read
        // what the page wrote.
        val feed = Feed("http://127.0.0.1/old.xml", null, "Old Address").apply { id = 8301L }.also { addNewFeed(it) }
        // feedsToSet is filled before navTo, because the FeedsSettings page edits the feeds it
        // finds there.
        feedsToSet = listOf(feed)
        navTo(FeedsSettings)
        idleMain(20)
        // The quotes keep "long reads" as one tag; the assertion expects the set {"news", "long
        // reads"}, so the comma splits tags and the quotes and spaces are dropped.
        typeAndSubmit(view, "news, \"long reads\"", "Tags")
        typeAndSubmit(view, "reader", "Username")
        typeAndSubmit(view, "secret", "Password")
        clickText(view, "Edit URL")
        idleMain(10)
        // The URL dialog opens as a window of its own, so the newest root view is taken as the
        // dialog.
        val dialog = WindowManagerGlobal.getInstance().windowViews.last()
        waitForText(dialog, "Edit URL confirmation")
        typeAndSubmit(dialog, "http://127.0.0.1/new.xml")
        clickText(dialog, "Confirm")
        idleMain(20)
        // The feed is read back from realm, so the checks see what the page stored and not the
        // object made above.
        with(stored(8301L)) {
            assertEquals(setOf("news", "long reads"), tags.toSet())
            assertEquals("reader", username)
            assertEquals("secret", password)
            assertEquals("http://127.0.0.1/new.xml", downloadUrl)
        }
    }
}
