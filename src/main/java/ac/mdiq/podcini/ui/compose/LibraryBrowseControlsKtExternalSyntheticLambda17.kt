/*
 * Holds the arguments of one LibraryFilterEditor call and reruns that call when Compose invokes it
 * with a Composer, feeding the two stored changed-flag words back in.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition entry point for LibraryFilterEditor
class LibraryBrowseControlsKtExternalSyntheticLambda17(private val filter: LibraryFilter, private val catalogue: LibraryCatalogue, private val enabled: Boolean, private val expanded: Boolean, private val onDismiss: () -> Unit, private val onChange: (LibraryFilter) -> Unit, changed: Int, changed1: Int) : Function2<Composer, Int, Unit> {
    private val changed: Int = changed
    private val changed1: Byte = changed1.toByte()

    /**
     * Only the first flag word gets bit 0 set through updateChangedFlags, which forces the editor
     * body to run; the second word is widened back unchanged.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = LibraryFilterEditor(filter, catalogue, enabled, expanded, onDismiss, onChange, p1, updateChangedFlags(this.changed.toInt() or 1), this.changed1.toInt())
}
