/*
 * Lays out the library browse screen as a row with an optional section rail on the left and the
 * browse detail on the right. The rail and the detail share selectedSection: rail clicks write it,
 * and LibraryBrowseDetail receives the same state together with the paging, grid, index and layout
 * states passed in. The detail is wrapped in a SaveableStateProvider, so its saved UI state is
 * stored under a key built from the destination's fields.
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
 * Width-aware body of the library screen: on wide screens (and outside search and the home section) a section
 * rail is shown beside the browse content, which is kept per destination in [saveableStateHolder].
 */
@Composable
private fun BoxWithConstraintsScope.UnifiedLibraryBrowseContent(
    destination: LibraryDestination,
    selectedSection: MutableState<String>,
    items: List<*>,
    onSelect: (Any) -> Unit,
    pageState: MutableState<Any>,
    indexState: MutableIntState,
    gridState: MutableState<Any>,
    flow: MutableStateFlow<List<Any>>,
    layoutState: State<LayoutState>,
    saveFailed: MutableState<Boolean>,
    preferences: LibraryBrowsePreferences,
    searchText: String?,
    saveableStateHolder: SaveableStateHolder,
) {
    val section = destination.section
    // 840dp is the width threshold for the rail; narrower windows show only the detail column.
    val wide = maxWidth >= 840.dp
    Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The rail is hidden while a search is active (searchText is not null) and on the home
        // section, even on wide screens.
        if (wide && searchText == null && section != "home")  {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
                modifier = Modifier.width(220.dp).fillMaxHeight().verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
                // The first rail row always returns to the home section by writing "home" into the
                // shared selectedSection.
                LibraryBrowseRow(text = stringResource(R.string.library), onClick = { selectedSection.value = "home" })
                librarySections.forEach { item ->
                    val label = stringResource(librarySectionLabel(item))
                    // Destination sections are singular while rail items are plural, so the
                    // section is mapped before comparing; for example, section "tag" becomes
                    // "tags" and highlights that row. Any music destination highlights "music"
                    // regardless of section.
                    val active = if (destination.browsesMusic) "music" else when (section) {
                        "podcast" -> "podcasts"
                        "tag" -> "tags"
                        "album" -> "albums"
                        "creator" -> "creators"
                        else -> section
                    }
                    // Clicking a row only writes the item key into selectedSection; the
                    // destination itself is not changed here.
                    LibraryBrowseRow(text = label, selected = active == item, onClick = { selectedSection.value = item })
                }
            }
            VerticalDivider()
        }
        // weight(1f) gives the detail column all width left after the 220dp rail and divider, or
        // the full width when there is no rail.
        Column(modifier = Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The error banner shows while saveFailed is true and is hidden once the button beside
            // the message clears it.
            if (saveFailed.value) Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.browse_save_failed), modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.error)
                IconButton(onClick = { saveFailed.value = false }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
                }
            }
            // Any change in these fields gives a new key, so the detail starts from fresh saved
            // state. Because items.size is part of the key, a list growing from 10 to 11 items
            // also counts as a new entry.
            val holderKey = "${destination.browsesMusic}:${destination.folderId}:${destination.documentId}:${items.size}:$section:${destination.tag}:${destination.creator}:${destination.album}:${destination.feedId}"
            saveableStateHolder.SaveableStateProvider(holderKey) {
                LibraryBrowseDetail(destination = destination, preferences = preferences,
                    selectedSection = selectedSection, items = items, onSelect = onSelect, flow = flow,
                    gridState = gridState, pageState = pageState, layoutState = layoutState, indexState = indexState)
            }
        }
    }
}
