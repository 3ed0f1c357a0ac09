/*
 * Renders the library browse screen and, on wide windows, adds a fixed-width sidebar of library
 * sections beside the main browse pane. The class keeps all the state its caller passes in. It is
 * invoked with a BoxWithConstraintsScope so it can read the available width. Sidebar clicks write
 * to rootState, through ShowHomeRootAction or selectLibrarySection. The pane is drawn by
 * LibraryBrowsePaneContent inside a SaveableStateProvider, so its saved state is kept separately
 * for each key. A dismissible error row appears above the pane while saveFailed is true.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.librarySectionLabel
import ac.mdiq.podcini.ui.compose.librarySections

import androidx.activity.compose.ManagedActivityResultLauncher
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.MutableStateFlow

import studio.beldavan.podcini.R

class UnifiedLibraryScreenContent(
    private val openedItem: String?,
    private val destination: LibraryDestination,
    private val rootState: MutableState<String?>,
    private val items: List<*>,
    private val saveableStateHolder: SaveableStateHolder,
    private val saveFailed: MutableState<Boolean>,
    private val preferences: LibraryBrowsePreferences,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val flow: MutableStateFlow<*>,
    private val filterState: MutableState<*>,
    private val sortState: MutableState<*>,
    private val tabState: State<*>,
    private val tabIndex: MutableIntState
) {

    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // The window counts as wide at 840dp or more, so an 800dp window shows no sidebar and an
        // 840dp one does.
        val wideLayout: Boolean = boxScope.maxWidth >= 840.dp
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.Top) {
            // The sidebar appears only when all three conditions hold: the layout is wide, no item
            // is opened, and the section is not home.
            if (wideLayout && openedItem == null && destination.section != "home") {
                Column(Modifier.width(220.dp).fillMaxHeight(1.0f).verticalScroll(rememberScrollState(), true).padding(vertical = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Keying remember on rootState reuses the same action object across
                    // recompositions until a different state holder is passed.
                    LibraryBrowseRow(stringResource(R.string.library), onClick = remember(rootState) { ShowHomeRootAction(rootState) })
                    for (section in librarySections) {
                        val label: String = stringResource(librarySectionLabel(section))
                        // Map the destination's section to the key used in the section list
                        val currentSection: String = if (destination.browsesMusic) {
                            "music"
                        } else {
                            // Singular section names become the plural keys used by
                            // librarySections, so "tag" becomes "tags". Any music destination maps
                            // to "music" whatever its section is, and other names pass through
                            // unchanged.
                            when (destination.section) {
                                "podcast" -> "podcasts"
                                "tag" -> "tags"
                                "album" -> "albums"
                                "creator" -> "creators"
                                else -> destination.section
                            }
                        }
                        // At most one row is highlighted, the one whose key equals the mapped
                        // destination section.
                        val selected: Boolean = currentSection == section
                        val sectionFun: String = section
                        // The click lambda captures this iteration's section key, so each row
                        // selects its own section.
                        LibraryBrowseRow(label, selected = selected, onClick = {
                            selectLibrarySection(rootState, sectionFun)
                        })
                    }
                }
                VerticalDivider()
            }
            Column(Modifier.weight(1.0f, true).fillMaxHeight(1.0f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                if (saveFailed.value) {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(R.string.browse_save_failed), modifier = Modifier.weight(1.0f, true), color = MaterialTheme.colorScheme.error)
                        // The lambda is remembered without keys, so it is built once and reused.
                        // It only clears the flag, which removes this error row on the next
                        // recomposition.
                        IconButton(onClick = remember { { saveFailed.value = false } }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                }
                // Saved pane state is keyed to the current destination and item count
                val contentSaveKey: String = "${destination.browsesMusic}:${destination.folderId}:${destination.documentId}:${items.size}:${destination.section}:${destination.tag}:${destination.creator}:${destination.album}:${destination.feedId}"
                // Changing any listed field gives a new key and a separate saved state, including
                // a change in items.size such as 10 becoming 11. Returning to an earlier key
                // restores the state saved under it.
                saveableStateHolder.SaveableStateProvider(contentSaveKey) {
                    // A pane object is built from the current arguments and invoked at once to
                    // emit its UI.
                    LibraryBrowsePaneContent(destination, preferences, rootState, items, launcher, flow, filterState, sortState, tabState, tabIndex)()
                }
            }
        }
    }
}
