/*
 * Reads the provider factory held in the state at call time and returns what it yields, so a
 * replaced factory takes effect on the next call.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState

class LazyItemProviderGetter(private val state: MutableState<() -> LazyLayoutItemProvider>) : () -> LazyLayoutItemProvider {
    override fun invoke(): LazyLayoutItemProvider {
        return state.value.invoke()
    }
}
