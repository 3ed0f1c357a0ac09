/*
 * The app's start under Robolectric: MainActivity shows the primary bar once AppConfig's start-up
 * is done, and a second start (database closed, activity launched again) finds a feed the first
 * one stored.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.database.closeRealm
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Feed
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import ac.mdiq.podcini.ui.screens.Library
import ac.mdiq.podcini.ui.screens.backStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class MainActivityStartTest {
    @After
    fun tearDown() = closeRealm()

    private fun launch(route: String? = null): MainActivity {
        val app = ApplicationProvider.getApplicationContext<PodciniApp>()
        val intent = Intent(app, MainActivity::class.java)
        if (route != null) intent.putExtra("shortcut_route", route)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 60_000
        while (!AppConfig.isInitialized.value && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        repeat(10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> {
            val out = mutableListOf<String>()
            fun visit(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                node.children.forEach { visit(it) }
            }
            visit(view.semanticsOwner.unmergedRootSemanticsNode)
            out
        }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startShowsPrimaryBar() {
        val activity = launch()
        assertTrue(texts(activity.window.decorView).contains(activity.getString(studio.beldavan.podcini.R.string.archive_listen)))
    }

    @Test
    fun shortcutRouteOpensItsPage() {
        launch("LibraryFolders")
        assertEquals(Library, backStack.last())
    }

    @Test
    fun secondStartFindsTheFeedOfTheFirst() = runBlocking {
        launch()
        upsert(Feed("https://example.org/kept.xml", null, "kept").apply { id = 4242L }) {}
        closeRealm()
        launch()
        assertEquals("kept", realm.query(Feed::class, "id == $0", 4242L).first().find()?.title)
    }
}
