/*
 * Callable that sets the given Boolean Compose state to false each time it runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0

class UnifiedLibraryScreenSetFalse(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        state.value = false
    }
}
