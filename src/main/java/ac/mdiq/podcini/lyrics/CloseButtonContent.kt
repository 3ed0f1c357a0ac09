/*
 * Renders a close button whose click runs a CloseAction built once with the given nullable Boolean
 * state and id 0, remembered for the life of this composition slot.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

/*
Close action button.
 */
internal class CloseButtonContent(
    private val state: MutableState<Boolean?>,
) {

    @Composable
    operator fun invoke() {
        val onClick = remember { CloseAction(state, 0) }
        Action(stringRes = R.string.close,
            onClick = onClick)
    }
}
