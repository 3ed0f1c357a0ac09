/*
 * Invokes the state's current count function and returns its result.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal suspend fun filterEditorPreviewCount(latestCount: MutableState<(suspend () -> Long)?>): Long {
        return latestCount.value!!()
}
