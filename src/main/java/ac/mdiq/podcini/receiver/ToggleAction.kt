/*
 * Handles a widget tap that toggles playback. It waits for config, makes sure a controller exists,
 * then reads the first theatre's player and its current media. With nothing loaded, it only loads
 * the episode whose id came with the action; otherwise it toggles playback on the main thread and
 * refreshes the widget.
 */
package ac.mdiq.podcini.receiver

import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.ensureAController
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics
import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        AppConfig.awaitInitialized()
        if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "WidgetReceiver", "onReceive")
        ensureAController()
        // Only the first theatre is used; a null player still allows the episode lookup below, but
        // nothing gets set.
        val player: MediaPlayerBase? = theatres[0].mPlayerFlow.value
        val curMedia = player?.curMediaFlow?.value
        if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "WidgetReceiver", "ToggleAction onAction isPlaying: ${player?.isPlaying}")

        // Nothing is loaded yet: make the episode linked to the widget the current media
        if (curMedia == null) {
            val episodeId = parameters[EPISODE_ID_KEY]
            if (episodeId != null) {
                // If no episode matches the id, the current media stays unchanged.
                val media2Play = realm.query(Episode::class).query("id == ${episodeId}").first().find()
                if (media2Play != null) player?.setAsCurMedia(media2Play)
            }
            // The first tap only loads media, so there is no toggle or widget update here.
            return
        }
        withContext(Dispatchers.Main) {
            togglePlayback(curMedia, glanceId)
        }

        // This runs after togglePlayback returns, so the refresh follows the toggle.
        PodciniWidget().update(context, glanceId)
    }
}
