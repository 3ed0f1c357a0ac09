/*
 * The player panel at a fresh start: the episode a player had loaded (its stored CurrentState)
 * shows before anything plays.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.CurrentState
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
class ListenStoredEpisodeTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun storedCurrentEpisodeShowsAtStart() {
        // With the Choreographer paused, frames run only when the test idles the main looper.
        ShadowChoreographer.setPaused(true)
        // The first start brings the app up, so the rows below go into its database before the app
        // is closed and started again.
        startMain()
        runBlocking {
            upsert(Episode().apply { id = 8501L; title = "Loaded talk" }) {}
            // CurrentState row 0 gets curMediaId 8501, the stored episode, as if a player had
            // loaded it; nothing is played.
            upsert(CurrentState().apply { id = 0L }) { it.curMediaId = 8501L }
        }
        // Closing and starting again makes the second startMain find the state already stored at
        // launch, rather than seeing it change while running.
        closeApp()
        val view = startMain().window.decorView
        // waitForText idles the main looper until the title shows; the assertion then prints every
        // text on the screen if it is missing.
        waitForText(view, "Loaded talk")
        assertTrue(screenTexts(view).toString(), "Loaded talk" in screenTexts(view))
    }
}
