/*
 * Returns, for byte id 0, the kotlinx.serialization ObjectSerializer for the Logs singleton; the
 * suppression lets the file call that internal serializer and Compose's noLocalProvidedFor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.platform.noLocalProvidedFor
import kotlinx.serialization.internal.ObjectSerializer

// classId 0 builds the serializer for the Logs object; any other id reports a missing LocalTextToolbar.
class LogsSerializerLambda(val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        when (classId) {
            // Logs is an object, so this serializer stores no fields and decodes back to the same
            // single instance.
            0.toByte() -> return ObjectSerializer<Logs>("ac.mdiq.podcini.ui.screens.Logs", Logs, emptyArray<Annotation>())
            else -> {
                throw noLocalProvidedFor("LocalTextToolbar")
            }
        }
    }
}
