/*
 * Callable that ends a search by clearing the searching flag. It then asks
 * unifiedLibraryScreenPreferencesEdit to apply a fixed preferences edit, passing the showProgress
 * state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class UnifiedLibraryScreenResetLambda(
    private val isSearching: MutableState<Boolean>,
    private val showProgress: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        isSearching.value = false
        unifiedLibraryScreenPreferencesEdit(showProgress, UnifiedLibraryScreenPreferencesEditLambda)
    }
    internal object UnifiedLibraryScreenPreferencesEditLambda :
        Function1<PodPreferences, PodPreferences> {
        /**
         * Copies the preferences with showProgress set to false and returns what emitted() gives
         * for that copy.
         */
        override fun invoke(p0: PodPreferences): PodPreferences = p0.copy(showProgress = false).emitted()
    }
}
