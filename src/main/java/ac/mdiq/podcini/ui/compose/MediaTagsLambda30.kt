/*
 * Replays a TagSettingDialog call with the captured selection, options and callbacks, passing the
 * stored changed flags with bit 0 set, plus defaults.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class MediaTagsLambda30(
    val selected: Set<String>,
    val onDismiss: () -> Unit,
    val options: List<Tag>,
    val onSelect: (Tag) -> Unit,
    val onChange: (List<String>) -> Unit,
    val changed: Int,
    defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Stored as a Byte, so only its low eight bits are passed on.
     */
    val defaults: Byte = defaults.toByte()

    override fun invoke(composer: Composer, changedFlags: Int) {
        TagSettingDialog(selected, onDismiss, options, onSelect, onChange, composer, updateChangedFlags(changed or 1), defaults.toInt())
    }
}
