/*
 * Watches lifecycle events for the captured episode. Only on ON_CREATE, and only while debug
 * diagnostics are enabled, it logs the episode's downloaded flag, download URL and file URL under
 * the EpisodeScreen tag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class EpisodeScreenLambda24(private val episode: Episode) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Each log line checks the flag on its own, so no message string is built while
                // diagnostics are off.
                if (AppDiagnostics.debugEnabled) Log.d(TAG, "ON_CREATE episode downloaded: ${episode.downloaded}")
                if (AppDiagnostics.debugEnabled) Log.d(TAG, "ON_CREATE episode downloadurl: ${episode.downloadUrl}")
                if (AppDiagnostics.debugEnabled) Log.d(TAG, "ON_CREATE episode fileurl: ${episode.fileUrl}")
            }
            else -> {}
        }
    }
    companion object {
        private const val TAG: String = "EpisodeScreen"
    }
}
