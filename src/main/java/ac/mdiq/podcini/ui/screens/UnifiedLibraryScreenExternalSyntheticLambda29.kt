/*
 * Lays out the body of the library screen inside the padding supplied by its enclosing layout. A
 * full-size BoxWithConstraints, inset by that padding, hosts
 * UnifiedLibraryScreenExternalSyntheticLambda40. That lambda receives the title, destination,
 * dialog mode, path, saveable state holder, selection, preferences, launcher, flow, view state,
 * catalogue and page index unchanged.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.MutableStateFlow

class UnifiedLibraryScreenExternalSyntheticLambda29(
    @JvmField val title: String,
    @JvmField val destination: LibraryDestination,
    @JvmField val dialogMode: MutableState<*>,
    @JvmField val path: List<*>,
    @JvmField val saveableStateHolder: SaveableStateHolder,
    @JvmField val selectionState: MutableState<*>,
    @JvmField val preferences: LibraryBrowsePreferences,
    @JvmField val launcher: ManagedActivityResultLauncher<*, *>,
    @JvmField val flow: MutableStateFlow<*>,
    @JvmField val viewState: MutableState<*>,
    catalogueState: MutableState<*>,
    @JvmField val pageIndex: MutableIntState
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The catalogue is passed on as the State itself, so
     * UnifiedLibraryScreenExternalSyntheticLambda40 reads its current value when it composes.
     */
    @JvmField val catalogue: State<*> = catalogueState

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val paddingValues = paddingArg as PaddingValues
        val composer = composerArg as Composer
        var changedFlags = changedArg as Int
        // If the caller left the padding's change bits empty, they are filled in from
        // composer.changed: 4 when the padding differs from the last pass, 2 when it is the same.
        // This lets the skip test below take the padding into account.
        if ((changedFlags and 6) == 0) changedFlags = changedFlags or (if (composer.changed(paddingValues)) 4 else 2)
        if (composer.shouldExecute(changedFlags and 19 != 18, changedFlags and 1)) {
            BoxWithConstraints(
                Modifier.fillMaxSize().padding(paddingValues),
                null,
                rememberComposableLambda(
                    -1095286000, true,
                    UnifiedLibraryScreenExternalSyntheticLambda40(
                        title, destination, dialogMode, path, saveableStateHolder, selectionState, preferences,
                        launcher, flow, viewState, catalogue, pageIndex
                    ), composer
                ),
                composer, 3072, 6
            )
        } else composer.skipToGroupEnd()
        return Unit
    }
}
