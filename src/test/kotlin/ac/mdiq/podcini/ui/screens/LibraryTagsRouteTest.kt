/*
 * Browsing by tag from the app's start: a feed tagged "news" is browsed in the Library through its
 * tag folders (the tag with the count of its items) to the tag's page, which lists the feed's
 * episode and no untagged one.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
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

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class LibraryTagsRouteTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun taggedFeedIsBrowsedByItsTag() {
        ShadowChoreographer.setPaused(true)
        val root = startMain(settleSteps = 0).window.decorView
        runBlocking {
            addNewFeed(Feed("http://127.0.0.1/news.xml", null, "Daily News").apply { id = 7101L; tags.add("Tags/News") })
            addNewFeed(Feed("http://127.0.0.1/other.xml", null, "Other Show").apply { id = 7102L })
            upsert(Episode().apply { id = 7111L; feedId = 7101L; title = "Morning brief" }) {}
            upsert(Episode().apply { id = 7121L; feedId = 7102L; title = "Untagged talk" }) {}
        }
        navTo(Library, PopMode.Clear)
        idleMain(20)
        clickText(root, "Tag folders")
        waitForText(root, "News")
        val tags = screenTexts(root)
        assertTrue(tags.toString(), tags.indexOf("News").let { it >= 0 && tags[it + 1] == "1" })
        clickText(root, "News")
        waitForText(root, "Morning brief")
        assertFalse(screenTexts(root).toString(), "Untagged talk" in screenTexts(root))
    }
}
