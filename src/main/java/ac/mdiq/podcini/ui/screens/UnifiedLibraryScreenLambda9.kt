/*
 * Reuses one captured state in two ways, chosen by the byte id.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda9(private val state: MutableState<Any?>, private val id: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (this.id.toInt()) {
            0 -> {
                // Id 0 switches the flag on and returns Unit.
                state.value = (true)
                return Unit
            }
            else -> return (this.state.value as () -> LazyLayoutItemProvider).invoke()
        }
    }
}
