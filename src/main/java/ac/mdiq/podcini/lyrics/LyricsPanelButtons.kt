/*
 * Composable object that draws a cancel button. Code 0 gives an Action backed by LyricsPanelClear,
 * and any other code gives a plain TextButton whose click runs PlaylistScreenDismissLambda. Both
 * handlers get the same shared state.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.PlaylistScreenDismissLambda
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// classId picks which of the merged button contents is composed
class LyricsPanelButtons(private val state: MutableState<Any?>, private val classId: Byte) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            // remember has no keys here, so the handler built on first composition is kept even if
            // this object is later rebuilt with a different state.
            0.toByte() -> Action(R.string.cancel_label, false, remember { LyricsPanelClear(state, 0) })
            else -> {
                // Any code other than 0 lands here and reuses the same cancel label string.
                TextButton(remember { PlaylistScreenDismissLambda(state, 0) }) { Text(stringResource(R.string.cancel_label)) }
            }
        }
    }
}
