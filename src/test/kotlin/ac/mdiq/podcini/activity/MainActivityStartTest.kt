/*
 * The app's start under Robolectric: MainActivity shows the primary bar once AppConfig's start-up
 * is done, a recreated activity (a rotation) does not handle its shortcut again, and a second
 * start (database closed, activity launched again) finds a feed the first one stored.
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
import ac.mdiq.podcini.ui.screens.navBack
import ac.mdiq.podcini.ui.screens.Notifications
import ac.mdiq.podcini.idleMain
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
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
    fun recreatedActivityKeepsTheStackLeftAfterTheShortcut() {
        val intent = Intent(ApplicationProvider.getApplicationContext<PodciniApp>(), MainActivity::class.java).putExtra("shortcut_route", "Notifications")
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val deadline = System.currentTimeMillis() + 60_000
        while (!AppConfig.isInitialized.value && System.currentTimeMillis() < deadline) idleMain(1)
        idleMain(10)
        assertEquals(Notifications, backStack.last())
        navBack()
        val left = backStack.toList()
        // A rotation recreates the activity with the same intent; the shortcut is not handled again.
        controller.recreate()
        idleMain(10)
        assertEquals(left, backStack.toList())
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
