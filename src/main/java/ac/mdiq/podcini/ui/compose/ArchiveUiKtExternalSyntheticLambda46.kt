/*
 * Click handler that either clears or flips one Boolean state, depending on the variant byte fixed
 * when it is built.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda46(private val state: MutableState<Boolean>, private val variant: Byte) : () -> Unit {
    // variant 0 clears the state, any other value toggles it
    override fun invoke() {
        // For example, with a variant of 1 and a value of false, one call sets the state to true
        // and a second call sets it back to false.
        when (variant.toInt()) {
            0 -> state.value = false
            else -> state.value = !state.value
        }
    }
}
