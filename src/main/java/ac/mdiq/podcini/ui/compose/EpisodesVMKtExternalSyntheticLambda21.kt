/*
 * No-argument callback over a captured MutableState. Ids 0 and 1 set it to false, and id 1 then
 * opens the everywhere search. Any other id wraps the state's value as lazy grid content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.openEverywhereSearch

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

/**
 * f$0 is typed MutableState<Any?> because ids 0 and 1 store a Boolean in it, while other ids read
 * a LazyGridScope builder from it.
 */
class EpisodesVMKtExternalSyntheticLambda21(@JvmField val `f$0`: MutableState<Any?>, b: Byte) : Function0<Any?> {
    // Selects which of the merged lambda bodies this instance runs
    @JvmField
    val `$r8$classId`: Byte = b

    override fun invoke(): Any? {
        val state = `f$0`
        return when (`$r8$classId`.toInt()) {
            0 -> {
                state.value = false
                Unit
            }
            1 -> {
                state.value = false
                openEverywhereSearch()
                Unit
            }
            else -> LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
        }
    }
}
