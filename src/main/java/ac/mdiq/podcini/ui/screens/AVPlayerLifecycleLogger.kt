/*
 * Lifecycle observer that only logs each event it receives through AppDiagnostics, and only while
 * debugging is enabled. It changes no state, so adding or removing it affects nothing but the
 * diagnostic log.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AVPlayerLifecycleLogger : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The flag is checked first so the message string is never built while debugging is off.
        if (AppDiagnostics.debugEnabled) {
            AppDiagnostics.record(
                "Debug",
                "AudioPlayerScreen",
                "DisposableEffect Lifecycle.Event: $event",
                null
            )
        }

    }

}
