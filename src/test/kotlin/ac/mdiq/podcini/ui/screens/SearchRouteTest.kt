/*
 * The Search route from the app's start: the Search page (the primary bar's
 * Search tab) finds a stored episode by a word of its title (ignoring case) and not an episode without it; the submitted query is kept in
 * the search history, which a blank query then lists as a recent search.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.layoutPass
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.typeAndSubmit
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.initAppPrefs
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class SearchRouteTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun searchFindsStoredEpisodeByWord() {
        ShadowChoreographer.setPaused(true)
        val activity = startMain(settleSteps = 0)
        runBlocking {
            // Start-up loads the preference rows once a run; load them from this test's database.
            initAppPrefs()
            upsert(Episode().apply { id = 6101L; title = "Lunar tides explained" }) {}
            upsert(Episode().apply { id = 6102L; title = "Solar wind"; description = "nothing about the moon" }) {}
        }
        // As the primary bar's Search tab does.
        selectPrimary(Search, fromBar = true)
        idleMain(20)
        typeAndSubmit(activity.window.decorView, "LUNAR")
        idleMain(30)
        layoutPass(activity.window.decorView)
        val shown = screenTexts(activity.window.decorView)
        assertTrue(shown.toString(), "Lunar tides explained" in shown)
        assertFalse(shown.toString(), "Solar wind" in shown)
        assertEquals("LUNAR", appAttribsFlow.value.searchHistory.firstOrNull())

        typeAndSubmit(activity.window.decorView, "")
        idleMain(20)
        layoutPass(activity.window.decorView)
        val blank = screenTexts(activity.window.decorView)
        assertTrue(blank.toString(), "LUNAR" in blank)
        assertFalse(blank.toString(), "Lunar tides explained" in blank)
    }
}
