/*
 * Renders a cancel button whose click runs a CancelAction built with the given nullable Boolean
 * state and id 0.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

/*
Cancel action button.
 */
internal class CancelButtonContent(
    private val state: MutableState<Boolean?>,
) {

    @Composable
    operator fun invoke() {
        // Remembered without keys, so the action keeps the state from the first composition even
        // if a different state is passed later.
        val onClick = remember { CancelAction(state, 0) }
        Action(stringRes = R.string.cancel_label,
            onClick = onClick)
    }
}
