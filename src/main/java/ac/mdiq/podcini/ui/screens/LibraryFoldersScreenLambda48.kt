/*
 * Re-runs FolderRow on the given Composer with the captured label, detail, destination and click
 * handler, passing changed flags built by updateChangedFlags(1).
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.updateChangedFlags
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.Composer

class LibraryFoldersScreenLambda48(
    private val label: String,
    private val detail: String,
    private val destination: LibraryDestination,
    private val onClick: () -> Unit,
    changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        FolderRow(label, detail, destination, onClick, composer, updateChangedFlags(1))
    }
}
