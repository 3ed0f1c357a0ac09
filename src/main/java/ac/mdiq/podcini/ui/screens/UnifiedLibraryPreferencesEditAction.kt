/*
 * On click, closes the menu, then runs a PreferencesEdit on the IO scope, built from a
 * PodciniHttpClientLambda3 with id 1 and the shared state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.PodciniHttpClientLambda3
import ac.mdiq.podcini.storage.database.runOnIOScope

import androidx.compose.runtime.MutableState

class UnifiedLibraryPreferencesEditAction(
    private val expanded: MutableState<Boolean>,
    private val state: MutableState<Any?>
) : Function0<Unit> {

    override fun invoke() {
        // The menu is closed synchronously, before the background edit is started.
        expanded.value = false
        val transform = PodciniHttpClientLambda3(1.toByte())
        runOnIOScope(PreferencesEdit(transform, state, null))
    }
}
