/*
 * Calls TagTreeEditor again with the stored arguments, so the editor can be recomposed on its own.
 * The changed flags are kept whole and also as a short, and the default flags as a byte. Bit 1 is forced on in
 * the changed flags before updateChangedFlags adjusts them.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class MediaTagsKtExternalSyntheticLambda49(
    val tags: List<*>,
    val onDismiss: () -> Unit,
    val editable: Boolean,
    val selectable: Boolean,
    val header: Function2<*, *, *>?,
    val onChange: Function2<*, *, *>,
    changedFlags: Int,
    defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    val changedFlags: Short = changedFlags.toShort()
    private val changedFlagsFull: Int = changedFlags
    val defaultFlags: Byte = defaultFlags.toByte()

    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlagsFull or 1)
        MediaTagsKt.TagTreeEditor(tags, onDismiss, editable, selectable, header, onChange, composer, updatedFlags, defaultFlags.toInt())
    }
}
