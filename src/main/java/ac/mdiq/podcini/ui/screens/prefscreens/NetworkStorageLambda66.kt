/*
 * Composable text button that sets the shared Boolean state to false when clicked, with its label
 * taken from a shared composable content lambda.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class NetworkStorageLambda66(private val state: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = remember { { state.value = false } },
            content = `ComposableSingletons$NetworkStorageKt`.`_lambda$_921062059`)
    }
}
