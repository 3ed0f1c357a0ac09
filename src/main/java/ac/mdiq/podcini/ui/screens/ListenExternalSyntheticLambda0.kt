/*
 * Returns one of two results chosen by classId: a serializer for the Listen object, or whatever
 * noLocalProvidedFor returns for "LocalClipboard".
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.platform.noLocalProvidedFor
import kotlinx.serialization.internal.ObjectSerializer

// classId picks which merged lambda body runs
class ListenExternalSyntheticLambda0(val classId:Byte): Function0<Any> {
    override fun invoke(): Any {
        // Only 0 selects the serializer; every other classId takes the else branch.
        when (classId) {
            // The serializer gets Listen's fully qualified name, the Listen instance and an empty
            // annotation array.
            0.toByte() -> return ObjectSerializer("ac.mdiq.podcini.ui.screens.Listen", Listen, emptyArray<Annotation>())
            else -> return noLocalProvidedFor("LocalClipboard")
        }
    }
}
