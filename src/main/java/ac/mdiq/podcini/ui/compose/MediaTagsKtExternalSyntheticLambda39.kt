/*
 * Calls TagEditorDialog again with the stored arguments, so the dialog can be recomposed on its
 * own. Bit 1 is forced into the stored changed flags before updateChangedFlags adjusts them, and
 * the default flags are kept as a byte.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

class MediaTagsKtExternalSyntheticLambda39(
    val onDismiss: () -> Unit,
    val flag: Boolean,
    val content: ComposableLambdaImpl,
    val changedFlags: Int,
    defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    val defaultFlags: Byte = defaultFlags.toByte()

    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        MediaTagsKt.TagEditorDialog(onDismiss, flag, content, composer, updatedFlags, defaultFlags.toInt())
    }
}
