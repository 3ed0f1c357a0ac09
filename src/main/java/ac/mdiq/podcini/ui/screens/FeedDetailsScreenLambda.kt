/*
 * Dispatches one no-argument call to one of three behaviours chosen by classId, and casts target
 * to the type that branch expects, so the two must be paired when constructing it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.episodeForInfo
import ac.mdiq.podcini.utils.AppDiagnostics

import androidx.compose.foundation.text.LegacyTextFieldState

// Shared callback: classId 0 handles back presses on the feed details screen,
// 1 runs the wrapped callback and reports it as handled, any other returns the text layout result.
class FeedDetailsScreenLambda(private val target: Any, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        // The wrapped callback's own result is discarded.
        1.toByte() -> { (target as () -> Any?).invoke(); true }
        0.toByte() -> with(target as FeedDetailsVM) {
            if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "FeedDetails", "BackHandler", null)
            // Each back press undoes one level: first the shown episode info, then a disabled
            // filter, then a non-list screen mode; if all are already cleared, nothing changes.
            if (episodeForInfo != null) {
                episodeForInfo = null
            } else when {
                !enableFilter -> enableFilter = true
                screenModeFlow.value != FeedScreenMode.List -> screenModeFlow.value = FeedScreenMode.List
            }
            Unit
        }
        else -> (target as LegacyTextFieldState).layoutResult
    }
}
