/*
 * Runs one of two no-argument callbacks over two captured values, chosen by classId: id 0 removes
 * a string from a snapshot list, and any other id builds an error message from a digit count and a
 * number-span parser operation.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

// Several no-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda170(
    val state: Any?,
    val item: Any?,
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                (state as SnapshotStateList<String>).remove(item as String)
                // The Boolean from remove is discarded, so a string that is not in the list is
                // ignored and the call still returns Unit.
                Unit
            }
            else -> {
                // For example, if ref.element is 2, the result is "Only found 2 digits in a row,
                // but need to parse " followed by the operation's whatThisExpects text.
                val ref = state as Ref.IntRef
                val operation = item as NumberSpanParserOperation
                "Only found " + ref.element + " digits in a row, but need to parse " + operation.whatThisExpects
            }
        }
    }
}
