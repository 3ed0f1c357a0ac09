/*
 * Acts as a lifecycle observer for one episode. It reacts only to ON_CREATE, logging the episode's
 * downloaded flag, download URL and file URL when debugging is enabled. Every other event is
 * ignored.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Logd
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class EpisodeLifecycleLogger(
    private val episode: Episode,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Each check comes before its Logd call, so the message strings are never built
                // while debugging is off.
                if (AppDiagnostics.debugEnabled) Logd("EpisodeScreen", "ON_CREATE episode downloaded: ${episode.downloaded}")
                if (AppDiagnostics.debugEnabled) Logd("EpisodeScreen", "ON_CREATE episode downloadurl: ${episode.downloadUrl}")
                if (AppDiagnostics.debugEnabled) Logd("EpisodeScreen", "ON_CREATE episode fileurl: ${episode.fileUrl}")
            }
            else -> {}
        }
    }
}
