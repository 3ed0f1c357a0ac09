/*
 * Wraps a call to TagSettingDialog as a function of a Composer and an int, replaying the captured
 * tag set, tag list, callbacks and two flag words. Calling it again renders the dialog with
 * exactly those captured arguments.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

private class TagSettingDialogContent(
    private val tagSet: Set<CustomTag>,
    private val onDone: () -> Unit,
    private val tagList: List<CustomTag>,
    private val onSelect: (CustomTag) -> Unit,
    private val onClear: (MutableState<Boolean>) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Byte,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        val `$composer` = composer
        // Only the first flag word gets bit 0 set and goes through updateChangedFlags; the
        // incoming changed argument is ignored.
        val `$changed` = updateChangedFlags(changedFlags or 0b0001)
        // The Byte is widened to Int as is, so only flag values that fit in a byte can be carried
        // here.
        val `$changed1` = changedFlags1.toInt()
        TagSettingDialog(tagSet, onDone, tagList, onSelect, onClear, `$composer`, `$changed`, `$changed1`)
    }
}
