/*
 * Reuses one captured state in two ways, chosen by the byte id.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda9(private val s: MutableState<Any?>, private val id: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (this.id.toInt()) {
            0 -> {
                var s = this.s
                // Id 0 switches the flag on and returns Unit.
                s.value = (true)
                return Unit
            }
            else -> return (this.s.value as () -> LazyLayoutItemProvider).invoke()
        }
    }
}
