/*
 * Keeps the view model, dialog callback and flags, so VolumeDialog can be called again with a new
 * composer.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs VolumeDialog when its recompose scope is restarted
class VolumeDialogRestart(
    val vm: AVPlayerVM,
    val showVolDialog: () -> Unit,
    val selfOnly: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, it: Int) {
        // The lowest bit of selfOnly is forced on before updateChangedFlags, e.g. 2 becomes 3.
        VolumeDialog(vm, showVolDialog, composer, updateChangedFlags(selfOnly.toInt() or 0x1))
    }
}
