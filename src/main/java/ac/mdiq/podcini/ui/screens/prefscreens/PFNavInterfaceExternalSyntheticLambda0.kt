/*
 * When invoked, returns a value chosen by classId. Id 0 builds the ObjectSerializer for the
 * PFNavInterface singleton under the same "PFNav.Interface" serial name used in the sealed
 * PFNavKey serializer. Any other id passes "LocalImageVectorCache" to noLocalProvidedFor.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.ui.platform.noLocalProvidedFor
import kotlinx.serialization.internal.ObjectSerializer

/* synthetic class */
class PFNavInterfaceExternalSyntheticLambda0(val classId: Byte) : () -> Any? {

    override fun invoke(): Any? {
        val i = classId
        return when (i.toInt()) {
            0 -> {
                    val pfNavInterface = PFNavInterface
                    // No class annotations are attached to this serializer.
                    val annotations = emptyArray<Annotation>()
                    val objectSerializer =
                        ObjectSerializer(
                            "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Interface", pfNavInterface,
                            annotations
                        )
                    objectSerializer
                }
            else -> { noLocalProvidedFor("LocalImageVectorCache") }
        }
    }
}
