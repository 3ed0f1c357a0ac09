/*
 * Callback that saves a chosen color through preferencesEdit on the IO scope, passing along the
 * editing state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

private class UnifiedLibraryPreferenceEdit(
    private val destination: LibraryDestination,
    private val editing: MutableState<Boolean>,
    private val tagDraft: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(color: String) {
        runOnIOScope { preferencesEdit({ preference -> preference.setColor(color) }, editing) }
        // The draft is cleared at once on the calling thread, not after the background save
        // finishes.
        tagDraft.value = ""
    }
}
