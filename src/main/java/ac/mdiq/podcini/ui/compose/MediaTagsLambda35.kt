/*
 * Replays a TagEditorDialog call with the captured dismiss callback, visibility flag and content,
 * forwarding changed with bit 0 set, plus defaults.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class MediaTagsLambda35(
    val onDismiss: () -> Unit,
    val visible: Boolean,
    val content: ComposableLambdaImpl,
    val changed: Int,
    defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Byte storage keeps only the low eight bits.
     */
    val defaults: Byte = defaults.toByte()

    override fun invoke(composer: Composer, changedFlags: Int) {
        TagEditorDialog(onDismiss, visible, content, composer, updateChangedFlags(changed or 1), defaults.toInt())
    }
}
