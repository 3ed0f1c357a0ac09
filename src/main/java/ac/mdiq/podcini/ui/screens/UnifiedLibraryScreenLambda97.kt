/*
 * Wraps two unrelated one-argument actions in a single Function1 object. The captured value is
 * stored untyped and cast only inside the branch that runs.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.playlistItemsFlow
import androidx.compose.ui.platform.SoftwareKeyboardController
import io.github.zentelin.krdb.Realm
import kotlin.jvm.functions.Function1

// classId selects which of the two merged lambdas runs: 0 hides the keyboard, anything else builds the playlist items flow
class UnifiedLibraryScreenLambda97(val captured: Any?, val classId: Byte) : Function1<Any?, Any?> {
    /**
     * Branch 0 ignores value. Any other classId needs value to be a Long or null and captured to be a
     * non-null Realm, or the cast throws.
     */
    override fun invoke(value: Any?): Any? = when (classId.toInt()) {
        0 -> {
            (captured as SoftwareKeyboardController?)?.hide()
            // Returns Unit so that the hide branch still yields a value for the Any? result.
            Unit
        }
        else -> playlistItemsFlow(value as Long?, captured as Realm)
    }
}
