/*
 * Dispatches on classId between two actions: marking a semantics node as a heading, or firing a
 * pending next-frame-end callback.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

// Two unrelated behaviours share this class; classId picks which one runs.
private class UnifiedLibraryMergedLambda(private val classId: Byte) : (Any) -> Any {

    override fun invoke(argument: Any) {
        when (classId) {
            0.toByte() -> {
                argument as SemanticsPropertyReceiver
                argument.heading()
            }
            else -> {
                argument as NextFrameEndCallbackQueue.NextFrameEndAwaiter
                // A null callback is skipped without error.
                argument.onNextFrameEnd?.invoke()
            }
        }
    }

}
