/*
 * Runs a deferred action chosen by classId. With 0 it hides the shown flag, writes "tap" into the
 * trigger state and returns Unit. With any other id it builds and returns a sealed polymorphic
 * serial descriptor named by first.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class LyricsPanelDeferredAction(private val first: Any?, private val second: Any?, private val classId: Byte) : Function0<Any?> {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val shown = first as MutableState<Boolean>
                val trigger = second as MutableState<String?>
                // The flag is cleared before the trigger is written.
                shown.value = false
                trigger.value = "tap"
                return Unit
            }
            else -> {
                val serialName = first as String
                second as SealedClassSerializer<*>
                // The descriptor has SEALED kind, and no elements are added to it here.
                return buildSerialDescriptor(serialName, PolymorphicKind.SEALED)
            }
        }
    }
}
