package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.MutableStateFlow

internal class UnifiedLibraryScreenLambda70(
    private val destination: LibraryDestination,
    private val preferences: LibraryBrowsePreferences,
    private val query: MutableState<String>,
    private val list: List<Audio>,
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
    private val flow: MutableStateFlow<List<EpisodeDto>>,
    private val selection: MutableState<String>,
    private val catalogue: State<LibraryCatalogue>,
    private val counter: MutableIntState
) {
    @Composable
    operator fun invoke() {
        // Sections "folderManage" and "folders" share one screen. Any section not listed,
        // including an unknown one, falls through to the general library browser. In the browser,
        // entering a null node sets the query to an empty string.
        when (destination.section) {
            "home" ->
                LibraryIndex(
                    preferences = preferences,
                    onSearch = { q -> query.value = q },
                    onRestore = { launcher.launch("*/*") },
                )
            "highlights" ->
                SavedLibraryScreen()
            "folderManage", "folders" ->
                LibraryFoldersScreen(
                    destination = destination,
                    catalogue = catalogue.value,
                    onFilter = { key -> query.value = key },
                    actions = flow,
                )
            "manage" -> {
                // The list item lambdas below close over these local copies of the captured
                // values.
                val selection = selection
                val query = query
                val items = list
                val launcher = launcher
                // Items have the fixed keys search and backup, so Compose keeps each item's state
                // tied to it even if the list changes.
                LazyColumn(
                    content = {
                        item("search") {
                            // Delegating through the query state sends every read and write of
                            // value to query. Typing and clearing therefore update query
                            // directly and leave the selection state untouched.
                            var value by query
                            OutlinedTextField(
                                value = value,
                                onValueChange = { value = it },
                                singleLine = true,
                                label = { Text("Search library") },
                                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                                leadingIcon = {
                                    Icon(
                                        imageVector = Icons.Default.Search,
                                        contentDescription = "Search",
                                    )
                                },
                                trailingIcon = if (value.isNotEmpty()) {
                                    {
                                        // The clear button exists only while the field holds text.
                                        // Otherwise the trailing icon slot is null and no icon
                                        // shows. Clicking the button empties the query text.
                                        IconButton(onClick = { value = "" }) {
                                            Icon(
                                                imageVector = Icons.Default.Close,
                                                contentDescription = "Clear search",
                                            )
                                        }
                                    }
                                } else {
                                    null
                                },
                            )
                        }
                        item("backup") {
                            // The backup section reads the query state during composition, so it
                            // recomposes with whatever query the other sections last wrote.
                            LibraryFeedBackupSection(
                                query = query.value,
                                items = items,
                                onRestore = { launcher.launch("*/*") },
                            )
                        }
                    },
                )
            }
            else ->
                LibraryBrowser(
                    destination = destination,
                    catalogue = catalogue.value,
                    onEntry = { node ->
                        query.value = node?.keyPath.orEmpty()
                    },
                    onQuery = { key -> query.value = key },
                    onPlayQueue = { counter.intValue++ },
                    actions = flow,
                    onAddToPlaylist = { launcher.launch("*/*") },
                )
        }
    }
}
