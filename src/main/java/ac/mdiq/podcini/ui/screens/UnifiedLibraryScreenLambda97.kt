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
     * Branch 0 ignores p0. Any other classId needs p0 to be a Long or null and captured to be a
     * non-null Realm, or the cast throws.
     */
    override fun invoke(p0: Any?): Any? = when (classId.toInt()) {
        0 -> {
            (captured as SoftwareKeyboardController?)?.hide()
            // Returns Unit so that the hide branch still yields a value for the Any? result.
            Unit
        }
        else -> playlistItemsFlow(p0 as Long?, captured as Realm)
    }
}
