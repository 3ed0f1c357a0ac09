/*
 * Implements three single-argument callbacks in one class, picked by the kind byte given at
 * construction, each with one captured value whose type depends on that kind. Kind 0 adds a new
 * observer to a lifecycle owner's lifecycle and returns an object built from both. Kind 1 writes a
 * query string into a filter draft state. Any other kind renders an edit command as one line of
 * text. Each kind must be paired with its matching captured type, because every branch casts
 * without checking.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.lifecycle.LifecycleOwner

// D8 synthetic class backing 3 lambda sites (kind discriminated in invoke()).
class AVPlayerScreenKtExternalSyntheticLambda51(private val captured: Any?, private val kind: Byte) :
    Function1<Any?, Any?> {
    // Only the command is captured; the processor is not kept.
    constructor(command: EditCommand, processor: EditProcessor) : this(command, 2.toByte())

    /**
     * Kind 0 returns the new object and other kinds return a String, while kind 1 falls through to
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                // A kind paired with the wrong captured type fails here with a ClassCastException.
                val lifecycleOwner = captured as LifecycleOwner
                val observer = AVPlayerScreenKtExternalSyntheticLambda64()
                lifecycleOwner.lifecycle.addObserver(observer)
                // The result receives both the owner and the observer just added, and nothing in
                // this branch removes that observer again.
                return AVPlayerScreenLambda30Inlined(lifecycleOwner, observer)
            }
            1.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<EpisodeFilterDraft>
                val query = p1 as String
                // copy changes only the query and keeps every other draft field. Assigning a new
                // value to the MutableState notifies the Compose readers of that state.
                state.value = state.value.copy(query = query)
            }
            else -> {
                // The cast allows null, and a null command matches no argument, so no line gets
                // the marker.
                val previous = captured as EditCommand?
                val buffer = p1 as EditCommand
                // This compares identity, not equality. The captured command gets " > ", and every
                // other command gets three spaces so the text stays aligned.
                val prefix = if (previous === buffer) " > " else "   "
                // Commands that carry text show only its length and cursor position, not the text
                // itself. A subclass not listed shows its simple name, or a placeholder when it is
                // anonymous.
                return "$prefix${
                    when (buffer) {
                        is CommitTextCommand -> "CommitTextCommand(text.length=${buffer.annotatedString.text.length}, newCursorPosition=${buffer.newCursorPosition})"
                        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${buffer.annotatedString.text.length}, newCursorPosition=${buffer.newCursorPosition})"
                        is SetComposingRegionCommand -> buffer.toString()
                        is DeleteSurroundingTextCommand -> buffer.toString()
                        is DeleteSurroundingTextInCodePointsCommand -> buffer.toString()
                        is SetSelectionCommand -> buffer.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is BackspaceCommand -> "BackspaceCommand()"
                        is MoveCursorCommand -> "MoveCursorCommand(amount=${buffer.amount})"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> "Unknown EditCommand: ${buffer::class.simpleName ?: "{anonymous EditCommand}"}"
                    }
                }"
            }
        }
        return Unit
    }
}
