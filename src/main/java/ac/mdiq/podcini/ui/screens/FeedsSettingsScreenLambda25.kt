/*
 * Returns one of two nullary results by classId. With 0 it clears the captured showSelectDlg state
 * and returns Unit. Otherwise it returns the hash code of a captured
 * PluginGeneratedSerialDescriptor.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

// Shared lambda class: classId selects which body runs.
class FeedsSettingsScreenLambda25(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val showSelectDlg = captured as MutableState<Boolean>
                showSelectDlg.value = false
                return Unit
            }
            else -> {
                val descriptor = captured as PluginGeneratedSerialDescriptor
                // The descriptor's type-parameter descriptors are passed in, so they take part in
                // the computed hash.
                return descriptor.hashCodeImpl(descriptor.typeParameterDescriptors)
            }
        }
    }
}
