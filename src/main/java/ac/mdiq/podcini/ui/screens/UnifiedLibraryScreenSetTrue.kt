/*
 * Callable that sets the given Boolean Compose state to true each time it runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0

class UnifiedLibraryScreenSetTrue(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}
