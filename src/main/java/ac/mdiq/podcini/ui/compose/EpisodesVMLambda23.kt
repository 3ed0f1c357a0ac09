/*
 * Holds three no-argument callbacks over one captured value: clearing a Boolean flag, switching an
 * EverywhereSearchVM to podcast search, and reading the maximum scroll offset of a lazy layout's
 * semantics node.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.searcher.SearchScope
import ac.mdiq.podcini.ui.screens.EverywhereSearchVM
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.MutableState

// Several lambda bodies grouped into one class; classId picks the body to run.
class EpisodesVMLambda23(val captured: Any?, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            1.toByte() -> {
                (captured as EverywhereSearchVM).changeScope(SearchScope.Podcasts)
                return Unit
            }
            else -> return (captured as LazyLayoutSemanticsModifierNode).state.maxScrollOffset
        }
    }
}
