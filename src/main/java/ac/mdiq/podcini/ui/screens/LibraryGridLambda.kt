/*
 * Zero-argument callback with two roles, chosen by kind, that share one MutableState<Any?>: it
 * either resets a flag or wraps a stored grid builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

// kind 0 clears a boolean state; any other kind builds grid content from the state's value.
class LibraryGridLambda(
    val state: MutableState<Any?>,
    val kind: Byte
) : Function0<Any?> {
    /**
     * At runtime the cast checks only that the value is a one-argument function, not its parameter
     * types. A non-function value makes it throw here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0.toByte() -> {
                state.value = false
                return Unit
            }
            else -> return LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
        }
    }
}
