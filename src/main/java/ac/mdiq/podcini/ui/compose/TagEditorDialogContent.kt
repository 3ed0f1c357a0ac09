/*
 * Wraps a call to TagEditorDialog as a function of a Composer and an int, replaying the dismiss
 * callback, open flag, content lambda and two flag words.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

private class TagEditorDialogContent(
    private val onDismiss: () -> Unit,
    private val isOpen: Boolean,
    private val content: ComposableLambdaImpl,
    private val changedFlags: Int,
    private val changedFlags1: Byte,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        val `$composer` = composer
        // Bit 0 is set on the first stored flag word before updateChangedFlags, while the second
        // word at the next line is passed on unchanged; the incoming changed argument is never
        // used.
        val `$changed` = updateChangedFlags(changedFlags or 0b0001)
        val `$changed1` = changedFlags1.toInt()
        TagEditorDialog(onDismiss, isOpen, content, `$composer`, `$changed`, `$changed1`)
    }
}
