/*
 * When invoked, returns a value chosen by classId. Id 0 builds the kotlinx ObjectSerializer for
 * the PFNavAutomation singleton. Any other id hands "LocalContext" to noLocalProvidedFor, which
 * Compose uses to report a missing CompositionLocal.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.ui.platform.noLocalProvidedFor
import kotlinx.serialization.internal.ObjectSerializer

/* synthetic class */
class PFNavAutomationExternalSyntheticLambda0(val classId: Byte) : () -> Any? {

    override fun invoke(): Any? {
        val i = classId
        return when (i.toInt()) {
            0 -> {
                    val pfNavAutomation = PFNavAutomation
                    // The empty array means the object serializer carries no class annotations.
                    val annotations = emptyArray<Annotation>()
                    val objectSerializer =
                        ObjectSerializer(
                            "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Automation", pfNavAutomation,
                            annotations
                        )
                    objectSerializer
                }
            else -> { noLocalProvidedFor("LocalContext") }
        }
    }
}
