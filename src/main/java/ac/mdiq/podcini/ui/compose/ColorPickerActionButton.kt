/*
 * Renders the confirm button of a color picker dialog as a composable lambda holding the shared
 * dialogVisible and pending states. A click is delegated to ColorPickerActionClick, which receives
 * the scope, both states, the handler, the name, the color state and the index.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope

class ColorPickerActionButton(
    private val canConfirm: Boolean,
    private val scope: CoroutineScope,
    private val color: MutableState<Boolean>,
    private val name: String,
    private val index: MutableIntState,
    private val onClick: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
    private val pending: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Usable only when confirmation is allowed and dialogVisible is false; canConfirm true
        // with dialogVisible true gives a disabled button.
        val enabled = canConfirm && !dialogVisible.value
        // The click object is cached across recompositions and rebuilt only when scope, color,
        // name, index or onClick changes; states are passed as objects, so later value changes
        // still reach it.
        val onTextClick = remember(scope, color, name, index, onClick) {
            ColorPickerActionClick(scope, dialogVisible, pending, onClick, name, color, index)
        }
        TextButton(onClick = onTextClick, enabled = enabled) { Text(stringResource(R.string.ok)) }
    }
}
