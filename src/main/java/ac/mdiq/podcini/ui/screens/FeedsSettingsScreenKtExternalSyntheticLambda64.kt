/*
 * Acts as a no-argument callback on a captured Boolean state: variant 0 writes true and any other
 * variant writes false, so two instances over one state can switch it on and off.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class FeedsSettingsScreenKtExternalSyntheticLambda64(private val state: MutableState<*>, private val variant: Byte) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val target = state as MutableState<Any?>
        when (variant.toInt()) {
            0 -> target.value = true
            else -> target.value = false
        }
        return Unit
    }
}
