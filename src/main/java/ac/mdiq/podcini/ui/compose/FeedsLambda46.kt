/*
 * Id 0 runs a captured function; other ids return the lazy layout's viewport minus its content
 * padding, so 1000 and 48 give 952f.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode

class FeedsLambda46(private val captured: Any?,  private val id: Byte):Function0<Any?> {
    override fun invoke(): Any? {
        when(id) {
            0.toByte() -> (captured as Function0<Unit>).invoke()
            else -> return ((captured as LazyLayoutSemanticsModifierNode).state.viewport - (captured as LazyLayoutSemanticsModifierNode).state.contentPadding).toFloat()
        }
        return Unit
    }
}
