/*
 * Every call runs one of three fixed bodies chosen by classId: 0 builds a serializer for the Logs
 * object, 1 navigates back, and any other id triggers the missing-LocalUriHandler error.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.screens.prefscreens.pfNavBack
import androidx.compose.ui.platform.noLocalProvidedFor
import kotlinx.serialization.internal.ObjectSerializer

// Merged lambda holder; classId selects which body runs
class LogsLambda(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> ObjectSerializer("ac.mdiq.podcini.ui.screens.Logs", Logs, emptyArray<Annotation>())
            1.toByte() -> {
                pfNavBack()
                // Unit is returned explicitly so this branch still yields a value from invoke.
                Unit
            }
            else -> noLocalProvidedFor("LocalUriHandler")
        }
    }
}
