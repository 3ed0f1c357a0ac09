/*
 * The widget's ToggleAction: a first tap with nothing loaded only loads the widget's episode into
 * the first theatre's player, the next tap plays it and refreshes the widget.
 */
package ac.mdiq.podcini.receiver

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.playback.PlaybackService
import ac.mdiq.podcini.playback.stopTheatres
import ac.mdiq.podcini.playback.storeWavEpisode
import ac.mdiq.podcini.playback.theatres
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.media3.session.MediaLibraryService
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetToggleTest {
    private var service: ServiceController<PlaybackService>? = null

    @After
    fun tearDown() {
        service?.destroy()
        stopTheatres()
        closeApp()
    }

    /** Runs the action off the main thread (it switches to Main itself) while the main looper idles. */
    private fun tap(context: Context, glanceId: GlanceId, params: ActionParameters) {
        val job = CoroutineScope(Dispatchers.IO).async { ToggleAction().onAction(context, glanceId, params) }
        assertTrue("tap handled", idleUntil(10_000) { job.isCompleted })
        runBlocking { job.await() }
    }

    @Test
    fun firstTapLoadsThenTogglesPlay() {
        val episode = storeWavEpisode(104L, 10)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The playback service runs (it starts the theatres); the widget's controller binds to it.
        service = Robolectric.buildService(PlaybackService::class.java).create()
        val binder = service!!.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE))
        shadowOf(context as Application).setComponentNameAndServiceForBindService(ComponentName(context, PlaybackService::class.java), binder)
        val player = theatres[0].mPlayerFlow.value!!
        // A widget placed on the home screen; Glance runs its sessions as WorkManager work.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(7, AppWidgetProviderInfo().apply { provider = ComponentName(context, PodciniWidgetReceiver::class.java) })
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(7)
        val params = actionParametersOf(EPISODE_ID_KEY to episode.id)
        tap(context, glanceId, params)
        assertEquals(episode.id, player.curMediaFlow.value?.id)
        assertFalse(player.isPlaying())
        tap(context, glanceId, params)
        assertTrue("plays after the second tap: ${player.status}", idleUntil(10_000) { player.isPlaying() })
    }
}
