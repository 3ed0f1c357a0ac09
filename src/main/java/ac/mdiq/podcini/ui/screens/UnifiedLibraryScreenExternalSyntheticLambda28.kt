/*
 * Builds the library screen's top app bar. The title slot gets
 * UnifiedLibraryScreenExternalSyntheticLambda51 with the destination and title. The navigation
 * slot gets UnifiedLibraryScreenExternalSyntheticLambda52 with the tag flag, dialog mode and path.
 * The actions slot gets UnifiedLibraryScreenExternalSyntheticLambda53 with nearly every piece of
 * screen state, including the launcher, coroutine scope, page index and context. This class only
 * forwards what it captures and reads none of the states itself.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda

import kotlinx.coroutines.CoroutineScope

class UnifiedLibraryScreenExternalSyntheticLambda28(
    @JvmField val destination: LibraryDestination,
    @JvmField val title: String,
    @JvmField val isTagDestination: Boolean,
    @JvmField val dialogMode: MutableState<String>,
    @JvmField val path: List<String>,
    @JvmField val subtitle: String,
    @JvmField val menuState: MutableState<*>,
    @JvmField val launcher: ManagedActivityResultLauncher<*, *>,
    @JvmField val sortState: MutableState<*>,
    @JvmField val filterState: MutableState<*>,
    @JvmField val viewState: MutableState<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val selectionState: MutableState<*>,
    @JvmField val pageIndex: MutableIntState,
    @JvmField val context: Context,
    @JvmField val preferences: LibraryBrowsePreferences,
    catalogueState: MutableState<LibraryCatalogue>,
    @JvmField val renameState: MutableState<*>,
    @JvmField val removeState: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    /**
     * The catalogue is held as a State rather than a snapshot, so the actions content reads the
     * latest catalogue each time it composes.
     */
    @JvmField val catalogue: State<LibraryCatalogue> = catalogueState

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedFlags = changedArg as Int
        if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
            TopAppBar(
                rememberComposableLambda(
                    -1057321623, true,
                    UnifiedLibraryScreenExternalSyntheticLambda51(destination, title), composer
                ),
                null,
                rememberComposableLambda(
                    1269840747, true,
                    UnifiedLibraryScreenExternalSyntheticLambda52(isTagDestination, dialogMode, path), composer
                ),
                rememberComposableLambda(
                    1884644884, true,
                    UnifiedLibraryScreenExternalSyntheticLambda53(
                        destination, subtitle, menuState, launcher, sortState, filterState, viewState, title,
                        dialogMode, path, scope, selectionState, pageIndex, context, preferences, catalogue,
                        renameState, removeState
                    ), composer
                ),
                0.0f, null,
                TopAppBarDefaults.topAppBarColors((composer.consume(LocalColorScheme) as ColorScheme).surface, composer),
                composer, 3462, 178
            )
        } else composer.skipToGroupEnd()
        return Unit
    }
}
