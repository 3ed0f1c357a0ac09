/*
 * Observes an episode screen's lifecycle and, only on the creation event, writes the episode's
 * downloaded flag, download URL and file URL to the diagnostics channel when debugging is enabled.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class EpisodeScreenLifecycleLogger(private val episode: Episode) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Every other lifecycle event is ignored, so the observer does no work after creation.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                if (AppDiagnostics.debugEnabled) AppDiagnostics.channel.debug("EpisodeScreen", "ON_CREATE episode downloaded: " + episode.downloaded)
                if (AppDiagnostics.debugEnabled) AppDiagnostics.channel.debug("EpisodeScreen", "ON_CREATE episode downloadurl: " + episode.downloadUrl)
                if (AppDiagnostics.debugEnabled) AppDiagnostics.channel.debug("EpisodeScreen", "ON_CREATE episode fileurl: " + episode.fileUrl)
            }
            else -> {}
        }
    }
}
