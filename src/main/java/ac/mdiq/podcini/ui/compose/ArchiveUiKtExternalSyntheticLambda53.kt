/*
 * A two-argument function built in one of two ways. Built with an episode row, it composes
 * EpisodePlaybackHistory for that row using the Composer passed as the first argument. Built with
 * a text field node, it launches a clipboard key-command coroutine with the command and boolean
 * from its arguments.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.EpisodeRow
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.`TextFieldDecoratorModifierNode$clipboardKeyCommandsHandler$1$1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ArchiveUiKtExternalSyntheticLambda53 private constructor(
    private val classId: Byte,
    private val context: Any,
) : (Any?, Any?) -> Any? {

    /**
     * The changed argument is dropped; the call below always passes updateChangedFlags(1).
     */
    constructor(row: EpisodeRow, @Suppress("UNUSED_PARAMETER") changed: Int) : this(0, row)

    constructor(node: TextFieldDecoratorModifierNode) : this(1, node)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val row = context as EpisodeRow
                val composer = p1 as Composer
                EpisodePlaybackHistory(row, composer, updateChangedFlags(1))
            }
            else -> {
                val node = context as TextFieldDecoratorModifierNode
                val command = p1 as KeyCommand
                val booleanValue = p2 as Boolean
                val coroutineScope = node.coroutineScope
                val block = `TextFieldDecoratorModifierNode$clipboardKeyCommandsHandler$1$1`(command, node, booleanValue, null)
                // UNDISPATCHED runs the coroutine at once on the current thread until its first
                // suspension, rather than queueing it.
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = block as suspend CoroutineScope.() -> Unit,
                )
            }
        }
        // Both branches return Unit, whatever the launch or the composable call produced.
        return Unit
    }
}
