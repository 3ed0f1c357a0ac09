/*
 * Builds the dropdown menu for a library destination. The section string picks one of two item
 * sets. Each item's click first closes the menu through the shared expanded flag, then sets one of
 * the caller's boolean flags or reports a status text. The class holds no state of its own: every
 * effect goes through the MutableState objects and the callback passed to the constructor, so the
 * host reads those flags to act once the menu closes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.drawerPins
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Renders the items of the library screen's dropdown menu. Music and podcast
 * destinations get their own entries plus a drawer pin entry; all other
 * destinations get the feed entries.
 */
class UnifiedLibraryDropdownContent(private val destination: LibraryDestination, private val expanded: MutableState<Boolean>, private val onSetHostStatus: (String?) -> Unit, private val preferences: LibraryBrowsePreferences, private val syncTypeImportant: MutableState<Boolean>, private val syncToStorage: MutableState<Boolean>, private val updateSubscriptionsOnly: MutableState<Boolean>, private val exportOpml: MutableState<Boolean>) {
    @Composable
    fun ColumnScope.Content() {
        val section = destination.section
        // Only the exact strings "music" and "podcasts" take this branch; any other section value
        // gets the feed entries below.
        if (listOf("music", "podcasts").contains(section)) {
            if (section == "music") {
                DropdownMenuItem(onClick = {
                    expanded.value = false
                    onSetHostStatus("Music sync source selection not implemented yet")
                }, text = {
                    Text("Music Sync Source")
                })
            } else {
                DropdownMenuItem(onClick = {
                    expanded.value = false
                }, text = {
                    Text("Podcasts Refresh Pass")
                })
            }
            // This entry appears in both the music and the podcast menus, after the entry specific
            // to the section.
            DropdownMenuItem(onClick = {
                expanded.value = false
                updateSubscriptionsOnly.value = true
            }, text = {
                Text("Subscription update action…")
            })
            // The pin of this destination in the drawer, if there is one
            val pin = drawerPins(preferences).firstOrNull { it.destination == destination }
            // The label is built from the pin lookup. With a pin labelled Jazz it reads Pin
            // "Jazz"; with no pin it reads Pin to drawer.
            val headerText: @Composable () -> Unit = {
                Text(buildString {
                    append("Pin ")
                    if (pin != null) {
                        append("\"")
                        append(pin.label)
                        append("\"")
                    } else {
                        append("to drawer")
                    }
                })
            }
            // The click branches on the same pin as the label, so the text and the flag it raises
            // always agree: exportOpml with a pin, syncTypeImportant without one.
            DropdownMenuItem(onClick = {
                expanded.value = false
                if (pin != null) exportOpml.value = true
                else syncTypeImportant.value = true
            }, text = headerText)
        } else {
            DropdownMenuItem(onClick = {
                expanded.value = false
            }, text = {
                Text("Refresh feeds")
            })
            DropdownMenuItem(onClick = {
                expanded.value = false
                onSetHostStatus("Feed order not implemented yet")
            }, text = {
                Text("Feed order…")
            })
            // This is the only feed entry that raises syncTypeImportant; Rename and Remove below
            // clear it.
            DropdownMenuItem(onClick = {
                expanded.value = false
                syncTypeImportant.value = true
            }, text = {
                Text("Sync with…")
            })
            HorizontalDivider()
            DropdownMenuItem(onClick = {
                expanded.value = false
                syncTypeImportant.value = false
            }, text = {
                Text("Rename")
            })
            // A single Remove click both clears syncTypeImportant and raises syncToStorage.
            DropdownMenuItem(onClick = {
                expanded.value = false
                syncTypeImportant.value = false
                syncToStorage.value = true
            }, text = {
                Text("Remove")
            })
        }
    }
}
