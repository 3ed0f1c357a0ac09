/*
 * Picks one of three no-argument callbacks over two captured values by classId. Branch 0 clears a
 * Boolean state and hands a task built from the captured Lazy to the IO scope. Branch 1 removes a
 * string from a snapshot list. Any other value builds a parse error message.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

class ArchiveUiKtLambda62(val first: Any?, val second: Any?, val classId: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = first as MutableState<Boolean>
                val lazyValue = second as Lazy<*>
                // The state is cleared before the task is handed off, so the change does not wait
                // for that task.
                state.value = false
                runOnIOScope(PagedEpisodeRowIoTask(lazyValue, null))
                return Unit
            }
            1 -> {
                (first as SnapshotStateList<String>).remove(second as String)
                return Unit
            }
            else -> {
                val digitCount = first as Ref.IntRef
                val operation = second as NumberSpanParserOperation<*>
                // For example, a count of 3 gives "Only found 3 digits in a row, but need to parse
                // " followed by the operation's expectation text.
                return "Only found " + digitCount.element + " digits in a row, but need to parse " +
                    operation.whatThisExpects
            }
        }
    }
}
