/*
 * For kind 0, opens the minimum-duration dialog by setting its state to true and returns Unit. Any
 * other kind returns the serial descriptor's hash, which hashCodeImpl computes over its type
 * parameter descriptors. The return type therefore depends on kind.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.hashCodeImpl

// Merged lambda bodies, selected by [kind].
private class FeedsSettingsScreenLambda35(
    private val captured: Any?,
    private val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val showMinDurationDialog = captured as MutableState<Boolean>
                showMinDurationDialog.value = true
                return Unit
            }
            else -> {
                val impl = captured as SerialDescriptorImpl
                return impl.hashCodeImpl(impl.typeParametersDescriptors)
            }
        }
    }
}
