/*
 * Handles a chosen search target value by resolving it to a target, then either persisting it
 * through runOnIOScope or resetting its stored preferences, and finally clearing the query.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope

import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda24(
    val persist: Boolean,
    val items: List<EverywhereSearchTarget>,
    val query: MutableState<String>,
    val selectedTarget: MutableState<String>,
    val prefsState: MutableState<Map<String, EverywhereSearchPrefs>>,
    val resultState: MutableState<Map<String, List<EverywhereSearchResult>>>,
    val key: String,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Resolved from the items, the persist flag, the query and selection state, and the new
        // value.
        val defaultTarget = (::unifiedLibraryScreenTarget)(items, persist, query, selectedTarget, value)
        val currentTarget = selectedTarget.value
        if (persist) runOnIOScope {
            unifiedLibraryScreenPersistTarget(currentTarget, defaultTarget, resultState, key, prefsState)
        }
        else (::unifiedLibraryScreenPreferencesEdit)(prefsState, fun MutableMap<String, EverywhereSearchPrefs>.() {
            put(defaultTarget, EverywhereSearchPrefs())
        }
        )
        // Cleared in both branches once the target is handled.
        query.value = ""
    }
}
