/*
 * Replays a MediaTagsDialog call with the captured tags and dismiss callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class MediaTagsLambda24(
    val tags: List<FileTag>,
    val onDismiss: () -> Unit,
    changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Kept as a Byte, so only the low eight bits of changed survive.
     */
    val changed: Byte = changed.toByte()

    override fun invoke(composer: Composer, changedFlags: Int) {
        MediaTagsDialog(tags, onDismiss, composer, updateChangedFlags(changed.toInt() or 1))
    }
}
