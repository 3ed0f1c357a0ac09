/*
 * The app's start under Robolectric: MainActivity shows the primary bar once AppConfig's start-up
 * is done, and a second start (database closed, activity launched again) finds a feed the first
 * one stored.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.database.closeRealm
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Feed
import kotlinx.coroutines.runBlocking
import ac.mdiq.podcini.ui.screens.Library
import ac.mdiq.podcini.ui.screens.backStack
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class MainActivityStartTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun startShowsPrimaryBar() {
        val activity = startMain()
        assertTrue(screenTexts(activity.window.decorView).contains(activity.getString(studio.beldavan.podcini.R.string.archive_listen)))
    }

    @Test
    fun shortcutRouteOpensItsPage() {
        startMain("LibraryFolders")
        assertEquals(Library, backStack.last())
    }

    @Test
    fun secondStartFindsTheFeedOfTheFirst() = runBlocking {
        startMain()
        upsert(Feed("https://example.org/kept.xml", null, "kept").apply { id = 4242L }) {}
        closeRealm()
        startMain()
        assertEquals("kept", realm.query(Feed::class, "id == $0", 4242L).first().find()?.title)
    }
}
