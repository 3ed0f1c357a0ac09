/*
 * Shows a cancel Action whose click handler is built around the shared text state and remembered
 * without keys, so it is created once per composition.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

class LyricsPanelExternalSyntheticLambda53(
    private val text: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        val onClick = remember {
            LyricsPanelExternalSyntheticLambda38(text)
        }
        Action(R.string.cancel_label, onClick = onClick)
    }
}
