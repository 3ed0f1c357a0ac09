/*
 * Runs one of three bodies chosen by a byte tag: tags 0 and 1 close a dialog state and then either
 * hand the lazy value to an IO-scope task or navigate back when the list is empty, while any other
 * tag builds a digit-count message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.screens.navBack

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

// Several lambda bodies share this class; [fourth] selects which one runs.
class ArchiveUiLambda62(
    private val second: Any?,
    private val third: Any?,
    private val fourth: Byte,
) : Function0<Any?> {
    /**
     * Each branch casts the captured values unchecked, so a caller must pair every tag with
     * matching types or the cast throws.
     */
    override fun invoke(): Any? =
        when (fourth) {
            0.toByte() -> {
                val openArchiveDialog = second as MutableState<Boolean>
                val clearArchiveDialog = third as Lazy<*>
                openArchiveDialog.value = false
                // The state is cleared before the task is scheduled, so the dialog closes whatever
                // the IO work does.
                runOnIOScope(PagedEpisodeRowIoAction(clearArchiveDialog))
                Unit
            }
            1.toByte() -> {
                val openArchiveDialog = second as MutableState<Boolean>
                val episodes = third as MutableState<List<*>>
                openArchiveDialog.value = false
                // Only an empty list navigates back: size 0 leaves the screen, size 3 stays.
                if (episodes.value.isEmpty()) navBack()
                Unit
            }
            else -> {
                // Any tag other than 0 or 1 lands here and returns a String instead of Unit.
                val wholePart = second as Ref.IntRef
                val numDigits = third as NumberSpanParserOperation<*>
                "Only found ${wholePart.element} digits in a row, but need to parse ${numDigits.whatThisExpects}"
            }
        }
}
