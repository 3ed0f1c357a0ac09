/*
 * Re-runs FolderScanStatus with the captured progress and flag, restoring both saved flag values.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.updateChangedFlags
import ac.mdiq.podcini.storage.library.LibraryScanProgress
import androidx.compose.runtime.Composer

class LibraryFoldersScreenLambda40(
    private val progress: LibraryScanProgress,
    private val flag: Boolean,
    changedFlags: Int,
    defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the low 8 bits of each incoming flag value survive the Byte narrowing.
     */
    private val changedFlags: Byte = changedFlags.toByte()
    private val defaultFlags: Byte = defaultFlags.toByte()

    override fun invoke(composer: Composer, changed: Int) {
        // OR 1 sets bit 0 of the stored changed flags, so a stored 2 becomes 3.
        FolderScanStatus(progress, flag, composer, updateChangedFlags(changedFlags.toInt() or 1), defaultFlags.toInt())
    }
}
