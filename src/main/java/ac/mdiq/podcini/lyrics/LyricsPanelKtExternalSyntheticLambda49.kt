/*
 * Runs a no-argument callback chosen by syntheticClassId. Id 0 sets a captured Boolean state to
 * true and returns Unit. Any other id returns PopupLayout's canCalculatePosition delegate lambda
 * result for the captured layout.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.PopupLayout

class LyricsPanelKtExternalSyntheticLambda49(val captured: Any, val syntheticClassId: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (syntheticClassId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = true
                Unit
            }
            else -> PopupLayout.`canCalculatePosition_delegate$lambda$0`(captured as PopupLayout)
        }
    }
}
