/*
 * Calls UnifiedLibraryScreen again with the same book label, forcing the lowest changed bit on and
 * passing the defaults mask as 1 or 0.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class UnifiedLibraryScreenExternalSyntheticLambda30(
    @JvmField val bookLabel: String,
    changedArg: Int,
    defaultsArg: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Only the low eight bits of changedArg are kept.
     */
    @JvmField val changed: Byte = changedArg.toByte()
    @JvmField val hasDefaults: Boolean = defaultsArg != 0

    override fun invoke(composerArg: Any?, changedFlagsArg: Any?): Any? {
        val composer = composerArg as Composer
        UnifiedLibraryScreen(bookLabel, composer, updateChangedFlags(changed.toInt() or 1), if (hasDefaults) 1 else 0)
        return Unit
    }
}
