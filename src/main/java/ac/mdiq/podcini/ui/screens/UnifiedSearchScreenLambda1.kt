/*
 * Implements a no-argument function whose work is picked by lambdaId. Id 0 hides the captured
 * keyboard controller and consumes any pending searchReturnDestination. Any other id treats the
 * captured value as grid-content state and wraps its current value in a LazyGridIntervalContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class UnifiedSearchScreenLambda1(private val captured: Any?, private val lambdaId: Byte) : () -> Any {
    override operator fun invoke(): Any {
        when (lambdaId) {
            0.toByte() -> {
                (captured as SoftwareKeyboardController?)?.hide()
                // Return to the destination the search was opened from, if any
                val destination = searchReturnDestination
                if (destination != null) {
                    // The destination is cleared before selectPrimary runs, so a repeated
                    // invocation finds null and navigates nowhere.
                    searchReturnDestination = null
                    selectPrimary(destination)
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val contentState = captured as MutableState<LazyGridScope.() -> Unit>
                return LazyGridIntervalContent(contentState.value)
            }
        }
    }
}
