/*
 * Returns, per classId, a Pair of the current search string and the view model's searcher count, a
 * Compose state holding a fresh EpisodeFilterDraft of the captured filter, or an end-of-input
 * parse message naming what the captured operation expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import androidx.compose.runtime.mutableStateOf
import kotlin.Pair
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

/* Shared no-argument lambda over one captured value; classId selects which body runs. */
class SearchVM3Lambda0(private val value: Any, private val classId: Byte) : Function0<Any?> {
    public override fun invoke(): Any? {
        // Each id casts the captured value to its own type, so a mismatched id and value throw
        // ClassCastException.
        val value = value
        when (classId.toInt()) {
            0 -> {
                val vm = value as SearchVM
                return Pair(curSearchString, vm.searchers.size)
            }
            1 -> {
                return mutableStateOf(EpisodeFilterDraft((value as EpisodeFilter)))
            }
            else -> return "Unexpected end of input: yet to parse " + (value as NumberSpanParserOperation).whatThisExpects
        }
    }
}
