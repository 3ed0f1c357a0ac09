/*
 * Three tiny callbacks: one applies the fixed "highlights" destination preset, one completes a
 * deferred so a suspended waiter resumes, and one reports whether a float state is above zero.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.State
import kotlinx.coroutines.CompletableDeferred

private class UnifiedLibraryActionLambda(private val onApplyPreset: (LibraryDestination) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onApplyPreset(LibraryDestination("highlights"))
    }
}

private class CompleteDeferredLambda(private val dismissWarning: CompletableDeferred<Unit>) : Function0<Unit> {
    override fun invoke() {
        dismissWarning.complete(Unit)
    }
}

private class PositiveStateLambda(private val state: State<Float>) : Function0<Boolean> {
    override fun invoke(): Boolean = state.value > 0f
}
