/*
 * Handles an activity result. A null Uri is ignored. Otherwise handleFolderResult runs through
 * runOnIOScope with the Uri, the entries and both states.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope

import android.net.Uri

import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenExternalSyntheticLambda34(
    @JvmField val sourceState: MutableState<*>,
    @JvmField val resultState: MutableState<*>,
    @JvmField val entries: List<*>
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        (result as Uri?)?.let { uri ->
            runOnIOScope { handleFolderResult(uri, entries, sourceState, resultState) }
        }
        return Unit
    }
}
