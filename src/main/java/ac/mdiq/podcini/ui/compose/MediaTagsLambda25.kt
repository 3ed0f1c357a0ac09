/*
 * No-argument function object holding two values, with the kind byte choosing how they are used.
 * Kind 0 calls the first as a function with the second as a list and false. Kind 1 passes both to
 * the addTerm helper. Any other kind builds an error message from a digit count and what the
 * parser expects.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.`FeedSettingsContent$lambda$39$0$0$ConfigAutoDLEQ$AutoDownloadFilterDialog$addTerm`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

class MediaTagsLambda25(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte
) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> (first as (List<*>, Boolean) -> Unit).invoke(second as List<*>, false)
        // The order is reversed from the constructor: the text state goes first and the list
        // second.
        1 -> `FeedSettingsContent$lambda$39$0$0$ConfigAutoDLEQ$AutoDownloadFilterDialog$addTerm`(second as MutableState<String>, first as SnapshotStateList<String>)
        else -> "Only found ${(first as Ref.IntRef).element} digits in a row, but need to parse ${(second as NumberSpanParserOperation<*>).whatThisExpects}"
    }
}
