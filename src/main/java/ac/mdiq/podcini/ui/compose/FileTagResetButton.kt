/*
 * Composable reset button whose click runs a FileTagResetAction built over the given flag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class FileTagResetButton(private val state: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unkeyed remember builds the action once and keeps the first state object across
        // recompositions.
        val action = remember { FileTagResetAction(state, 0) }
        TextButton(onClick = action) { }
    }
}
