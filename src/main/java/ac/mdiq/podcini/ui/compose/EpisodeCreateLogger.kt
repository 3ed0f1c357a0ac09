/*
 * Writes debug log lines with an episode's downloaded flag, download URL and file URL when the
 * observed lifecycle reaches ON_CREATE, and ignores every other event.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.Logd
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tag shared by all three log lines.
 */
private const val TAG = "EpisodeScreen"

/** Logs the download state of [episode] when the observed lifecycle is created. */
class EpisodeCreateLogger(val episode: Episode) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Logd(TAG, "ON_CREATE episode downloaded: " + episode.downloaded)
                Logd(TAG, "ON_CREATE episode downloadurl: " + episode.downloadUrl)
                Logd(TAG, "ON_CREATE episode fileurl: " + episode.fileUrl)
            }
            else -> {}
        }
    }
}
