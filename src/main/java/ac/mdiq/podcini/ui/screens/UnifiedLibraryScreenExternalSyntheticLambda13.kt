/*
 * Handles a submitted string by launching, on the IO scope, a preferences edit built from that
 * string, destination and state, and then clearing state1 to an empty string.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenExternalSyntheticLambda13(val destination: LibraryDestination, val state: MutableState<Boolean>, val state1: MutableState<String>) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        runOnIOScope(UnifiedLibraryScreenPreferencesEdit1(UnifiedLibraryScreenExternalSyntheticLambda48(p0 as String, destination), state, null))
        // This clearing runs as soon as the job is launched, not after the IO work finishes.
        state1.value = ""
        return Unit
    }
}
