/*
 * Shows an OK text button whose click action wraps the given onClick callback with the tag 1.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.screens.FindFeedsScreenLambda17

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

class NetworkStorageLambda87(val onClick: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The key is onClick, so a different callback rebuilds the wrapper and an equal one reuses
        // it.
        val action = remember(onClick) { FindFeedsScreenLambda17(onClick, 1.toByte()) }
        TextButton(onClick = action as () -> Unit) {
            Text(stringResource(android.R.string.ok))
        }
    }
}
