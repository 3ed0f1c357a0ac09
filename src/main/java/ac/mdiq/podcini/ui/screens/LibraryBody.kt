/*
 * Renders the library screen's main content area as a composable lambda that receives
 * PaddingValues. It fills the available space and applies that padding. It then passes the query,
 * destination, navigation state, saveable state holder, selection flow, filter, sort and view
 * settings and the column count to unifiedLibraryScreenContent. The view setting arrives here as
 * read-only State, so this body can read it but not change it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.MutableStateFlow

internal class LibraryBody(
    private val query: String,
    private val destination: LibraryDestination,
    private val navState: MutableState<String>,
    private val destinations: List<LibraryDestination>,
    private val saveableStateHolder: SaveableStateHolder,
    private val titleState: MutableState<String>,
    private val preferences: LibraryBrowsePreferences,
    private val onSelect: (LibraryDestination) -> Unit,
    private val selectionFlow: MutableStateFlow<String>,
    private val filterState: MutableState<String>,
    private val sortState: MutableState<String>,
    private val viewState: State<String>,
    private val columnsState: MutableIntState
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(values: PaddingValues) {
        // Padding is applied after fillMaxSize, so the content area shrinks by the given insets
        // instead of overflowing them. BoxWithConstraints exposes the resulting size limits to the
        // content block.
        BoxWithConstraints(Modifier.fillMaxSize().padding(values)) { unifiedLibraryScreenContent(query, destination, navState,
            destinations, saveableStateHolder, titleState, preferences, onSelect, selectionFlow, filterState, sortState,
            viewState, columnsState) }
    }
}
