/*
 * The EpisodeInfo route from the app's start: a stored episode opened on MainActivity's back stack
 * shows its title and its description (read from the stored HTML).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class EpisodeInfoRouteTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun episodeInfoShowsStoredTitleAndDescription() {
        ShadowChoreographer.setPaused(true)
        // The episode is stored after the activity is up. The page reads it by id only once it is
        // navigated to.
        val activity = startMain()
        runBlocking {
            upsert(Episode().apply { id = 4242L; title = "Stored episode title"; description = "<p>Stored <b>shownotes</b> here</p>" }) {}
        }
        navTo(EpisodeInfo(4242L))
        idleMain(30)
        val shown = screenTexts(activity.window.decorView)
        assertTrue(shown.toString(), "Stored episode title" in shown)
        // The description's HTML tags are dropped, so the bold word runs on with its neighbours as
        // plain text.
        assertTrue(shown.toString(), "Stored shownotes here" in shown)
    }
}
