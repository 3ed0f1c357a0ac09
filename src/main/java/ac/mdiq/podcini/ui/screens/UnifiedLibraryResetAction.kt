/*
 * Action that calls setUnifiedLibraryScreenFlag with state and false, then passes a
 * UDPSocketBuilderLambda0 built from byte 1 to unifiedLibraryScreenPreferencesEdit with state1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import io.ktor.network.sockets.UDPSocketBuilderLambda0

class UnifiedLibraryResetAction(val state: MutableState<Boolean>, val state1: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        setUnifiedLibraryScreenFlag(state, false)
        val lambda = UDPSocketBuilderLambda0(1.toByte())
        unifiedLibraryScreenPreferencesEdit(state1, lambda)
    }
}
