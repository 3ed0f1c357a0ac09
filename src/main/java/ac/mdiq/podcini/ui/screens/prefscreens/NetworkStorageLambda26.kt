/*
 * Shows an OK text button. Its handler is built from the visible and dismissed flags, the progress
 * state and the tag 1, and it is reused while progress stays the same object.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.work.impl.utils.`WorkProgressUpdater$$ExternalSyntheticLambda0`

class NetworkStorageLambda26(
    val visible: MutableState<Boolean?>,
    val dismissed: MutableState<Boolean?>,
    val progress: State<Float?>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The only key is progress. A new progress State rebuilds the handler, but new visible or
        // dismissed objects keep the old handler and its captured references.
        val onClick = remember(progress) {
            `WorkProgressUpdater$$ExternalSyntheticLambda0`(visible, progress, dismissed, 1.toByte())
        }
        TextButton(onClick = onClick as () -> Unit) {
            Text(stringResource(android.R.string.ok))
        }
    }
}
