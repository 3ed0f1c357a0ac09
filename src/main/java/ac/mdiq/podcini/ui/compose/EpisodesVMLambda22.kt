/*
 * Holds two no-argument callbacks. One resets a captured episode-state holder to
 * EpisodeState.UNSPECIFIED; the other reads the current scroll offset from a lazy layout's
 * semantics node each time it is called.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.MutableState

// Several lambda bodies grouped into one class; classId picks the body to run.
class EpisodesVMLambda22(val captured: Any?, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<EpisodeState>).value = EpisodeState.UNSPECIFIED
                return Unit
            }
            else -> return (captured as LazyLayoutSemanticsModifierNode).state.scrollOffset
        }
    }
}
