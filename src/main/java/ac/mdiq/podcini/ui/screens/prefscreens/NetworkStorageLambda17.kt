/*
 * Shows a Cancel text button. Its click handler is built from the shared state and the tag 1, and
 * it is kept across recompositions.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenLambda87

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

class NetworkStorageLambda17(val state: MutableState<Any?>) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // With no keys, remember builds the handler only once for this call site, so a later
        // different state object is never passed to it.
        val onClick = remember { FeedsSettingsScreenLambda87(state, 1.toByte()) }
        TextButton(onClick = onClick as () -> Unit) {
            Text(stringResource(android.R.string.cancel))
        }
    }
}
