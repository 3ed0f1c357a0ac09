/*
 * Runs one of three actions picked by classId, with source and target as that action's captured
 * values: hiding a dialog and calling its dismiss callback, storing a hardware button's keyCode in an
 * int state, or building a map-value label from two XML tag names.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.PrefHardwareButton

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import nl.adaptivity.xmlutil.serialization.XmlCodecBase
import nl.adaptivity.xmlutil.serialization.XmlDecoderBase
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlMapDescriptor

// Shared lambda body; classId selects which of the bundled lambdas runs.
class ArchiveUiKtLambda52(val source: Any, val target: Any, val classId: Byte)
    : Function0<Any> {

    override operator fun invoke(): Any {
        return when (classId) {
            0.toByte() -> {
                val onDismiss = source as () -> Any?
                val showDialogState = target as MutableState<Boolean>
                // The dialog state is cleared before onDismiss runs, so the callback already sees
                // it hidden.
                showDialogState.value = false
                onDismiss.invoke()
                Unit
            }
            1.toByte() -> {
                val button = source as PrefHardwareButton
                val currentButtonIdState = target as MutableIntState
                currentButtonIdState.intValue = button.keyCode
                Unit
            }
            else -> {
                // Any classId other than 0 or 1 lands here, so source must be a map decoder and
                // target a descriptor, or the casts throw.
                val namespace: XmlCodecBase.XmlTagCodec = this.source as XmlDecoderBase.MapDecoderBase
                val descriptor = this.target as XmlDescriptor
                "Map value ${(namespace.xmlDescriptor as XmlMapDescriptor).tagName}/${descriptor.tagName}"
            }
        }
    }

}
