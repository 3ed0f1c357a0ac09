/*
 * Wraps a call to LegacyTagsDialog as a function of a Composer and an int, using the values and
 * callbacks it captured.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.FileTagValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class LegacyTagsDialogContent(
    private val values: FileTagValues,
    private val onDismiss: () -> Unit,
    private val onConfirm: (FileTagValues) -> Unit,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        val `$composer` = composer
        // A fixed constant is passed through updateChangedFlags, so neither the incoming changed
        // argument nor any stored flags affect the call.
        val `$changed` = updateChangedFlags(49)
        LegacyTagsDialog(values, onDismiss, onConfirm, `$composer`, `$changed`)
    }
}
