/*
 * Composable text button that runs the supplied function when clicked; its label comes from a
 * shared content lambda, and the click lambda is rebuilt only when a different function is passed.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class NetworkStorageLambda92(private val function: () -> Unit) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = remember(function) { { function.invoke() } },
            content = `ComposableSingletons$NetworkStorageKt`.`_lambda$_1546783388`)
    }
}
