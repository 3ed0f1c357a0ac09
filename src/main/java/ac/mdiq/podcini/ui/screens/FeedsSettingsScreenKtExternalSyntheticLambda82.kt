/*
 * Runs one of two one-argument callbacks, chosen by classId. Id 0 stores the captured FeedType
 * into a state. Any other id is a regex replacement callback: it records the span covered by the
 * matches and replaces each match with an empty string.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.FeedType
import androidx.compose.runtime.MutableState
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Several one-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda82(
    val item: Serializable,
    val state: Any?,
    val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                (state as MutableState<FeedType>).value = item as FeedType
                Unit
            }
            else -> {
                val start = item as Ref.IntRef
                val end = state as Ref.IntRef
                val result = arg as MatchResult
                // Remembers the first match start and the end of the latest match, removing the match
                if (start.element == -1) {
                    // start must begin at -1 so that only the first match sets it. For example,
                    // matches at 3..5 and 10..12 leave start at 3 and end at 13.
                    start.element = result.range.first
                }
                // range.last is inclusive, so adding 1 gives an exclusive end.
                end.element = result.range.last + 1
                ""
            }
        }
    }
}
