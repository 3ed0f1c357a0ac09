/*
 * Lays out library browsing inside a box with constraints. A box at least 840dp wide, with no key
 * set and a section other than "home", gets a 220dp scrollable side column of section rows and a
 * divider. The browse pane fills the rest of the width. The side rows write into selectionState,
 * and the same state is handed to LibraryBrowsePane, so a tap in the side column drives the pane.
 * A dismissible error row sits above the pane while saveFailedState is true, and the pane is
 * wrapped in a saveable state provider keyed on the destination's fields.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import ac.mdiq.podcini.ui.compose.librarySections
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import studio.beldavan.podcini.R

/**
 * Browse branch content, called from a BoxWithConstraints.
 */
private class UnifiedLibraryScreenBrowseContent(
    private val key: String?,
    private val destination: LibraryDestination,
    private val selectionState: MutableState<String?>,
    private val sections: List<String>,
    private val saveableStateHolder: SaveableStateHolder,
    private val saveFailedState: MutableState<Boolean>,
    private val preferences: LibraryBrowsePreferences,
    private val onChange: (LibraryController) -> Unit,
    private val flow: MutableStateFlow<ac.mdiq.podcini.storage.model.BrowseMediaRequest?>,
    private val refreshCounter: MutableState<Int>,
    private val screenMode: MutableState<LibraryScreenMode?>,
    private val changeFeedCounter: State<Int>,
    private val counter: MutableIntState,
) {
    /**
     * Reading saveFailedState.value here lets a change to that flag recompose this content; the
     * destination is a plain field and only changes with a new instance.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val section = destination.section
        // The threshold is inclusive: a box exactly 840dp wide counts as wide, and an 800dp box
        // does not.
        val wideLibraryNav =
            scope.maxWidth >= 840.dp
        // The side column is dropped on the home section or when a key is set, even on a wide box.
        val wideWithNav =
            wideLibraryNav && key == null && section != "home"
        Row(
            Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (wideWithNav) {
                Column(
                    Modifier
                        .width(220.dp)
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                        .padding(vertical = 8.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Tapping the library row clears the selection rather than choosing a section
                    // key.
                    LibraryBrowseRow(
                        label = stringResource(R.string.library),
                        onClick = { selectionState.value = null },
                    )
                    // Each section key gets one row. It is highlighted only when the mapped
                    // current section equals its key. Music destinations always map to "music".
                    // Otherwise singular names become plural, so "tag" matches "tags" and "album"
                    // matches "albums", and any other section is compared unchanged.
                    librarySections.forEach { s ->
                        LibraryBrowseRow(
                            label = stringResource(librarySectionLabel(s)),
                            selected =
                                ((if (destination.browsesMusic) "music" else when (section) {
                                    "podcast" -> "podcasts"
                                    "tag" -> "tags"
                                    "creator" -> "creators"
                                    "album" -> "albums"
                                    else -> section
                                }) == s),
                            onClick = { selectionState.value = s },
                        )
                    }
                }
                // The divider belongs to the wide branch, so a narrow layout shows neither the
                // column nor the divider.
                VerticalDivider()
            }
            // weight(1f) gives the pane whatever width is left after the 220dp column, or the
            // whole row when the column is absent.
            Column(
                Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The banner stays until its close button sets the flag back to false; nothing
                // here sets it to true.
                if (saveFailedState.value) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            stringResource(R.string.browse_save_failed),
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.error,
                        )
                        IconButton(
                            onClick = {
                                saveFailedState.value = false
                            },
                        ) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                }

                // Saved state is kept per browse location and list size
                val stateKey =
                    "${destination.browsesMusic}:${destination.folderId}:${destination.documentId}:${sections.size}:$section:${destination.tag}:${destination.creator}:${destination.album}:${destination.feedId}"
                // Each distinct key gets its own saved slot, so moving from one folderId or feedId
                // to another keeps the old location's remembered state for a return visit instead
                // of reusing it. A change in sections.size also lands in a separate slot.
                saveableStateHolder.SaveableStateProvider(stateKey) {
                    // The pane gets the same selectionState as the side column, and the flow and
                    // counters are passed straight through, so it reads and writes the same
                    // objects.
                    LibraryBrowsePane(
                        destination = destination,
                        preferences = preferences,
                        selectionState = selectionState,
                        sectionKeys = sections,
                        onChange = onChange,
                        onBrowseChange = flow,
                        refreshCounter = refreshCounter,
                        modeIfSearch = screenMode,
                        changeFeedCounter = changeFeedCounter,
                        fileSelectionCounter = counter,
                    )
                }
            }
        }
    }

}
