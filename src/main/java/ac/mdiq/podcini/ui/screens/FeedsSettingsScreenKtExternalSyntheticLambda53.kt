/*
 * Acts as a no-argument callback that sets the captured state to false; both variant values write
 * the same result.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class FeedsSettingsScreenKtExternalSyntheticLambda53(private val state: MutableState<*>, private val variant: Byte) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val target = state as MutableState<Any?>
        when (variant.toInt()) {
            0 -> target.value = false
            else -> target.value = false
        }
        return Unit
    }
}
