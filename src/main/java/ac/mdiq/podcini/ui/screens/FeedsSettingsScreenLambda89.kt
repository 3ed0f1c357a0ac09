/*
 * Depending on classId, either clears a boolean MutableState flag and returns Unit, or returns the
 * child serializers of a plugin-generated serial descriptor.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

class FeedsSettingsScreenLambda89 : Function0<Any?> {
    val classId: Byte
    val captured: Any

    constructor(captured: Any, classId: Byte) {
        this.classId = classId
        this.captured = captured
    }

    override fun invoke(): Any? = when (classId) {
        0.toByte() -> {
            (captured as MutableState<Boolean>).value = false
            Unit
        }
        else -> {
            val generatedSerializer: GeneratedSerializer<*>? = (captured as PluginGeneratedSerialDescriptor).generatedSerializer
            // A descriptor without a generated serializer yields the shared empty serializer array
            // instead of null, so callers on this path always get an array.
            if (generatedSerializer != null) generatedSerializer.childSerializers() else EMPTY_SERIALIZER_ARRAY
        }
    }
}
