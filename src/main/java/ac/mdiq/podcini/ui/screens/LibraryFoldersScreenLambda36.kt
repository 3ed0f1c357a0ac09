/*
 * Re-runs FolderScanStatus with the captured progress and flag, passing back the stored changed
 * and default flag values.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.updateChangedFlags
import ac.mdiq.podcini.storage.library.LibraryScanProgress
import androidx.compose.runtime.Composer

class LibraryFoldersScreenLambda36(
    private val progress: LibraryScanProgress,
    private val flag: Boolean,
    changedFlags: Int,
    defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Both flag values are narrowed to Byte, so only their low 8 bits are kept.
     */
    private val changedFlags: Byte = changedFlags.toByte()
    private val defaultFlags: Byte = defaultFlags.toByte()

    override fun invoke(composer: Composer, changed: Int) {
        // OR 1 sets the lowest bit first, so a stored 6 becomes 7.
        FolderScanStatus(progress, flag, composer, updateChangedFlags(changedFlags.toInt() or 1), defaultFlags.toInt())
    }
}
