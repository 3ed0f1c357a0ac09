/*
 * One callable whose behaviour depends on a byte tag. Tag 0 writes a String into a state, tag 1
 * writes a Boolean, and any other tag formats an EditCommand as a log line and returns it. The
 * secondary constructors choose the tag: the EditCommand form always uses 2, and the state form
 * passes its tag through.
 */
package ac.mdiq.podcini.lyrics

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

class LyricsPanelKtExternalSyntheticLambda86 private constructor(private val target: Any,
                                             private val classId: Byte) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when(classId.toInt()) {
            // p1 must be a String here and a Boolean for tag 1; any other value throws
            // ClassCastException at the cast.
            0 -> {
                (target as MutableState<String>).value = (p1 as String)
                return Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = (p1 as Boolean)
                return Unit
            }
            else -> {
                // Log line for an edit command, marking the one held by this instance
                val command = target as EditCommand
                val current = p1 as EditCommand
                // The comparison is by identity, so an equal but distinct command gets the blank
                // prefix; both prefixes are three characters, which keeps lines aligned.
                val prefix = if (command === current) " > " else "   "
                // Text commands print only the text length, never the text; for example,
                // committing "hello" with cursor 1 gives "CommitTextCommand(text.length=5,
                // newCursorPosition=1)".
                val description = when (current) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${current.annotatedString.text.length}, newCursorPosition=${current.newCursorPosition})"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${current.annotatedString.text.length}, newCursorPosition=${current.newCursorPosition})"
                    is SetComposingRegionCommand -> current.toString()
                    is DeleteSurroundingTextCommand -> current.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> current.toString()
                    is SetSelectionCommand -> current.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is BackspaceCommand -> "BackspaceCommand()"
                    is MoveCursorCommand -> "MoveCursorCommand(amount=${current.amount})"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (current::class.simpleName ?: "{anonymous EditCommand}")
                }
                // The marked command yields a line such as " > BackspaceCommand()".
                return prefix + description
            }
        }
    }

    /**
     * Only the command is stored, and the tag is always 2, so invoke takes the log-line branch.
     */
    constructor(command: EditCommand, processor: EditProcessor) : this(command as Any, 2)

    /**
     * Tag 0 suits String states and tag 1 Boolean states; any other tag sends the state into the
     * EditCommand branch, where its cast throws.
     */
    constructor(state: MutableState<*>, classId: Byte) : this(state as Any, classId)
}
