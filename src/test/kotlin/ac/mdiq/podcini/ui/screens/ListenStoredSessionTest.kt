/*
 * The Listen page at a fresh start: a session stored (replacing an earlier one) before the app
 * starts shows at once with its source and Undo, before anything plays.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.capturePlaybackSnapshot
import ac.mdiq.podcini.storage.database.replaceListeningQueue
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Runs under Robolectric with PodciniApp as the application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class ListenStoredSessionTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun storedSessionShowsItsSourceAndUndoAtStart() {
        // With the Choreographer paused, frames run only when the test idles the main looper.
        ShadowChoreographer.setPaused(true)
        startMain()
        runBlocking {
            // upsert returns the stored episode, so eps holds the three episodes in order: 8401,
            // 8402, 8403.
            val eps = listOf(8401L to "Kept talk", 8402L to "Second talk", 8403L to "Replaced talk").map { (i, t) -> upsert(Episode().apply { id = i; title = t }) {} }
            // The first session holds only 8403 (takeLast(1)) under the source "Earlier"; the
            // second call replaces it with 8401 and 8402 under "Morning picks", so an earlier
            // session exists for Undo.
            replaceListeningQueue(capturePlaybackSnapshot(eps.takeLast(1)), 8403L, "Earlier")
            replaceListeningQueue(capturePlaybackSnapshot(eps.take(2)), 8401L, "Morning picks")
        }
        // The app is closed and started again, so the stored session must show from storage at
        // launch.
        closeApp()
        val view = startMain().window.decorView
        // "Second talk" is the second entry of the current session, so the wait ends only once the
        // session's list is drawn, not just its first episode.
        waitForText(view, "Second talk")
        val texts = screenTexts(view)
        // "Replaced talk" belonged to the earlier session and is not checked here.
        assertTrue(texts.toString(), listOf("Morning picks", "Undo", "Second talk").all { it in texts })
    }
}
