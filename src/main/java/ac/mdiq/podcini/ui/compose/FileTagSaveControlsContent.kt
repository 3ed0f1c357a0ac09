/*
 * Forwards its four arguments to FileTagSaveControlsAction unchanged and in the same order, and
 * every save callback here starts its task through it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun FileTagSaveControlsContent(
    scope: CoroutineScope,
    content: () -> Unit,
    visible: MutableState<Boolean>,
    action: suspend () -> Unit,
) {
    FileTagSaveControlsAction(scope, content, visible, action)
}
