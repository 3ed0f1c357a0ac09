/*
 * When invoked, returns one of three values chosen by classId. Id 0 builds the ObjectSerializer
 * for the PFNavLicenses singleton, and id 1 defers to noLocalProvidedFor for LocalResourceIdCache.
 * Any other byte returns the plain string "Invalid timezone format".
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.ui.platform.noLocalProvidedFor
import kotlinx.serialization.internal.ObjectSerializer

/* synthetic class */
class PFNavLicensesExternalSyntheticLambda0(val classId: Byte) : () -> Any? {

    override fun invoke(): Any? {
        val i = classId
        return when (i.toInt()) {
            0 -> {
                    val pfNavLicenses = PFNavLicenses
                    val annotations = emptyArray<Annotation>()
                    val objectSerializer =
                        ObjectSerializer(
                            "ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Licenses", pfNavLicenses,
                            annotations
                        )
                    objectSerializer
                }
            // Only the exact value 1 reaches this branch; 2 or a negative byte falls through to
            // the string result.
            1 -> { noLocalProvidedFor("LocalResourceIdCache") }
            else -> { "Invalid timezone format" }
        }
    }
}
