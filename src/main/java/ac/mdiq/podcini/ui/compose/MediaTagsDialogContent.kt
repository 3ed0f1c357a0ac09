/*
 * Wraps a call to MediaTagsDialog as a function of a Composer and an int, replaying the captured
 * items, clear option, dismiss callback and two flag words.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class MediaTagsDialogContent(
    private val items: List<CustomTag>,
    private val showClear: Boolean,
    private val onDismiss: () -> Unit,
    private val changedFlags: Short,
    private val changedFlags1: Byte,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        val `$composer` = composer
        // The Short is widened to Int and gets bit 0 set before updateChangedFlags; the incoming
        // changed argument is ignored.
        val `$changed` = updateChangedFlags(changedFlags.toInt() or 0b0001)
        // The second flag word is widened from Byte and passed on without updateChangedFlags or
        // bit 0.
        val `$changed1` = changedFlags1.toInt()
        MediaTagsDialog(items, showClear, onDismiss, `$composer`, `$changed`, `$changed1`)
    }
}
