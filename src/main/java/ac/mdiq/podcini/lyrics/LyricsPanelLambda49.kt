/*
 * Calls Action again with the saved label, enabled flag, click handler and masks, so it can be
 * recomposed from them.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class LyricsPanelLambda49(
    val labelRes: Int,
    val enabled: Boolean,
    val onClick: () -> Unit,
    changed: Int,
    defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the low 16 bits of changed and the low 8 bits of defaults survive these narrowings;
     * invoke widens them back.
     */
    val changed: Short = changed.toShort()
    val defaults: Byte = defaults.toByte()

    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The incoming flags are ignored, and bit 0 is forced on before updateChangedFlags.
        Action(labelRes, enabled, onClick, composer, updateChangedFlags(changed.toInt() or 1), defaults.toInt())
    }
}
