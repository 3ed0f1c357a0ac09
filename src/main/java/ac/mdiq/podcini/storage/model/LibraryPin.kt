/*
 * A pinned library place (drawer or navigation shortcut): an id, the label shown and the
 * destination it opens. Stored inside LibraryBrowsePreferences as JSON.
 */
package ac.mdiq.podcini.storage.model

import kotlinx.serialization.Serializable

@Serializable
data class LibraryPin(
    val id: String = "",
    val label: String = "",
    val destination: LibraryDestination = LibraryDestination(),
)
