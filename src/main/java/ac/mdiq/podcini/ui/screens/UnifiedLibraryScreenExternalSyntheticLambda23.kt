/*
 * Applies the name entered in the dialog, then closes it. For non-tag destinations the resolved
 * target is written through preferencesEdit. For tag destinations applyTag receives the target and
 * the targets list. Both run through runOnIOScope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenExternalSyntheticLambda23(
    @JvmField val isTagDestination: Boolean,
    @JvmField val path: List<String>,
    @JvmField val destination: LibraryDestination,
    @JvmField val dialogMode: MutableState<String>,
    @JvmField val preferencesState: MutableState<*>,
    @JvmField val targets: List<*>,
    @JvmField val resultState: MutableState<*>
) : Function1<Any?, Any?> {
    override fun invoke(name: Any?): Any? {
        val filterState = dialogMode
        val target = unifiedLibraryScreenTarget(path, isTagDestination, destination, filterState, name as String)
        if (!isTagDestination) {
            val edit = UnifiedLibraryScreenExternalSyntheticLambda54(target)
            runOnIOScope { preferencesEdit(edit, preferencesState) }
        } else runOnIOScope { applyTag(destination, target, targets, resultState, preferencesState) }
        // The mode is reset only after the target has been computed from it, and both branches
        // reach this line.
        filterState.value = ""
        return Unit
    }
}
