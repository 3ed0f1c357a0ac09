/*
 * Re-runs FolderScanStatus with the captured progress and flag, handing back the saved changed and
 * default flags.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.updateChangedFlags
import ac.mdiq.podcini.storage.library.LibraryScanProgress
import androidx.compose.runtime.Composer

class LibraryFoldersScreenLambda37(
    private val progress: LibraryScanProgress,
    private val flag: Boolean,
    changedFlags: Int,
    defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Narrowing to Byte keeps only the low 8 bits of each flag value.
     */
    private val changedFlags: Byte = changedFlags.toByte()
    private val defaultFlags: Byte = defaultFlags.toByte()

    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is forced on before updateChangedFlags, so a stored 4 becomes 5.
        FolderScanStatus(progress, flag, composer, updateChangedFlags(changedFlags.toInt() or 1), defaultFlags.toInt())
    }
}
