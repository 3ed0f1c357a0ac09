/*
 * Stores every argument of one FilterEditor call; invoke replays them into FilterEditor with the
 * given Composer, the stored flags with their lowest bit set, and the mask.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

class FilterEditorCall10(
    val title: String,
    val subtitle: String,
    val kind: Int,
    val value: Any?,
    val onValueChange: Function1<Any?, Unit>,
    val enabled: Boolean,
    val onClear: Function0<Unit>,
    val onExpand: Function0<Unit>,
    val onDismiss: Function0<Unit>,
    val content: ComposableLambdaImpl,
    val changed: Int,
    mask: Int
): Function2<Composer, Int, Unit> {
    /**
     * Narrowed to a Byte, so only the low eight bits survive; 0x105 comes back from toInt as 5.
     */
    val mask = mask.toByte()
    private val fullMask = mask
    override fun invoke(p1: Composer, p2: Int) {
        FilterEditor(
            title, subtitle, kind, value, onValueChange, enabled, onClear, onExpand, onDismiss, content, p1, updateChangedFlags(changed or 0x1), fullMask
        )
    }
}
