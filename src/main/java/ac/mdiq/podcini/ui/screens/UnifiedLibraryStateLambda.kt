/*
 * Wraps a Compose state and a byte selector as a no-argument function, so one class can serve as a
 * search-opening callback or as a grid content factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

class UnifiedLibraryStateLambda(
    private val state: MutableState<*>,
    private val kind: Byte
) : Function0<Any?> {

    // Kind 0 clears the flag and opens the global search; any other kind builds grid interval content
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val state = state
        // Only kind 0 needs a Boolean state. Every other kind casts the held value to a
        // LazyGridScope lambda, and a value of another type fails that cast.
        return when (kind.toInt()) {
            0 -> {
                (state as MutableState<Boolean>).value = false
                openEverywhereSearch()
                Unit
            }
            else -> LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
        }
    }
}
