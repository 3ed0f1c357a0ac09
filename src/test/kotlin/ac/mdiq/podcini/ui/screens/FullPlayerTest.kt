/*
 * The full player from the app's start, on an episode playing in the first theatre: the open row
 * of the player panel expands the player sheet into AVPlayerScreen; there the speed button opens
 * the speed presets and a preset chip sets the player's speed; the bookmark button marks the
 * position on the episode (kept while the player saves its position); and the overflow menu's
 * sleep timer entry opens the sleep timer dialog, which arms the timer for the minutes typed and
 * keeps them as the last value. The dialogs and the menu are windows of their own, so the semantics of
 * every root view are searched.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.windowNodes
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.playback.PlaybackService
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.SleepManager
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.playback.stopTheatres
import ac.mdiq.podcini.playback.storeWavEpisode
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.sleepPrefs
import android.app.Application
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import studio.beldavan.podcini.R

@RunWith(RobolectricTestRunner::class)
class FullPlayerTest {
    private var service: ServiceController<PlaybackService>? = null
    private var activity: MainActivity? = null

    @After
    fun tearDown() {
        // The player and the window are closed and the main looper idled before the next test, so
        // no frame or snapshot work of this one is left queued.
        psState = PSState.PartiallyExpanded
        service?.destroy()
        stopTheatres()
        activity?.finish()
        idleMain(5)
        closeApp()
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun nodes() = windowNodes()

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Clicks the clickable node that shows [text] itself or in a child, or whose click label is
     * [text]; the last one, as the full player and its popups are drawn over the pages.
     */
    private fun click(text: String) {
        val all = nodes()
        val node = all.lastOrNull { n ->
            val onClick = n.config.getOrNull(SemanticsActions.OnClick) ?: return@lastOrNull false
            onClick.label == text || text in n.texts() || n.children.any { text in it.texts() }
        }
        assertTrue("no '$text' in ${all.flatMap { it.texts() }} ${theatres.map { it.mPlayerFlow.value?.curMediaFlow?.value?.title }}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMain(10)
    }

    /** Starts the app and plays a stored tone in the first theatre, as the play button does. */
    private fun startPlaying() {
        ShadowChoreographer.setPaused(true)
        activity = startMain()
        val episode = storeWavEpisode(301L, 60)
        PlaybackStarter(episode, null).start(0)
        service = Robolectric.buildService(PlaybackService::class.java, shadowOf(app).nextStartedService).create()
        assertTrue(idleUntil(10_000) { theatres[0].mPlayerFlow.value?.isPlaying() == true })
        idleMain(10)
    }

    private fun openFullPlayer() {
        click(app.getString(R.string.archive_open_player))
        assertEquals(PSState.Expanded, psState)
        assertTrue(nodes().any { app.getString(R.string.bottomsheet_action_collapse) in it.texts() })
    }

    @Test
    fun presetChipAndSleepTimerFromFullPlayer() {
        startPlaying()
        openFullPlayer()
        click(app.getString(R.string.archive_current_speed, "1.0"))
        click("1.5x")
        val player = theatres[0].mPlayerFlow.value!!
        assertTrue("speed ${player.getPlaybackSpeed()}", idleUntil(5_000) { player.getPlaybackSpeed() == 1.5f })
        assertTrue(player.isPlaying())

        click(app.getString(R.string.archive_bookmark))
        assertTrue("bookmarked", idleUntil(5_000) { episodeById(301L)!!.marks.isNotEmpty() })
        player.pause()
        assertTrue("mark kept after the position is saved", episodeById(301L)!!.marks.isNotEmpty())
        player.play()

        click(app.getString(R.string.archive_more))
        click(app.getString(R.string.set_sleeptimer_label))
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("20"))
        idleMain(5)
        click(app.getString(R.string.set_sleeptimer_label))
        val left = SleepManager.sleepManager!!.getTimeLeft()
        assertTrue("time left $left", left in (19 * 60_000L)..(20 * 60_000L))
        assertEquals(20L, sleepPrefs.lastValue)
    }
}
