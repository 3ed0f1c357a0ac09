/*
 * Re-invokes ArchiveChoiceDialog with the same title, choices, selection and callbacks when
 * Compose restarts its group.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchiveChoiceDialogLambda4(
    private val title: String,
    private val choices: ArrayList<*>,
    private val selectedIndex: Int,
    private val onDismiss: () -> Unit,
    private val onChoiceSelected: (Any?) -> Any?,
    changed: Int,
    defaults: Int,
) : (Composer, Int) -> Unit {
    private val changedFlags: Int = changed

    private val defaultFlags: Byte = defaults.toByte()

    override fun invoke(composer: Composer, changed: Int) {
        // OR-ing 1 sets the force bit, so the dialog recomposes even when its arguments look
        // unchanged; defaultFlags is passed on as captured.
        val `$force` = updateChangedFlags(changedFlags or 1)

        ArchiveChoiceDialog(
            title,
            choices,
            selectedIndex,
            onDismiss,
            onChoiceSelected,
            composer,
            `$force`.toInt(),
            defaultFlags.toInt(),
        )
    }
}
