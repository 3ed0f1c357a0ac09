/*
 * The top chart from the app's start: for the device's country (US) it lists the podcasts the
 * directory stand-in (stubs/directory) charts there, and not another country's.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.closeRealm
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import directory.DirectoryStandIn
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
class TopChartTest {
    private val directory = DirectoryStandIn(listOf(
        DirectoryStandIn.Podcast("First Show", "A", "http://127.0.0.1:1/first.xml", countries = setOf("us")),
        DirectoryStandIn.Podcast("Second Show", "B", "http://127.0.0.1:1/second.xml", countries = setOf("us")),
        DirectoryStandIn.Podcast("German Show", "C", "http://127.0.0.1:1/de.xml", countries = setOf("de")),
    )).start()

    @After
    fun tearDown() {
        System.clearProperty("podcini.host.directory")
        directory.stop()
        closeRealm()
    }

    private fun composeViews(view: View): List<View> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun topChartListsTheCountrysChart() {
        System.setProperty("podcini.host.directory", directory.url)
        ShadowChoreographer.setPaused(true)
        val root = startMain().window.decorView
        navTo(TopChart, PopMode.Clear)
        val deadline = System.currentTimeMillis() + 20_000
        var shown = screenTexts(root)
        while ("Second Show" !in shown && System.currentTimeMillis() < deadline) {
            // Robolectric stops drawing the Compose views a while after start: ask for layout.
            Snapshot.sendApplyNotifications()
            composeViews(root).forEach { it.requestLayout() }
            idleMain(1)
            shown = screenTexts(root)
        }
        assertTrue(shown.toString(), "US" in shown && "First Show" in shown && "Second Show" in shown)
        assertFalse(shown.toString(), "German Show" in shown)
    }
}
