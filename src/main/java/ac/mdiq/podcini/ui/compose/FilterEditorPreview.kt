/*
 * After a short pause, runs the stored count function on the IO dispatcher and writes the result
 * to matches; any other exception sets previewFailed instead.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun filterEditorPreview(valid: Boolean,
                                        previewKey: Any?,
                                        latestCount: MutableState<(suspend () -> Long)?>,
                                        matches: MutableState<Long>,
                                        previewFailed: MutableState<Boolean>) {
    if (!valid || previewKey == null || latestCount.value == null) return

    try {
        // If the caller is cancelled during this pause, no count runs.
        delay(180)
        matches.value = withContext(Dispatchers.IO) { filterEditorPreviewCount(latestCount) }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation propagates instead of being reported as a preview failure.
        throw e
    } catch (e: Exception) {
        previewFailed.value = true
    }
}
