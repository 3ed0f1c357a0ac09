/*
 * Holds library browsing settings as one immutable serializable value; every field has a default,
 * so missing keys load with defaults and a no-argument instance is the starting state.
 */
package ac.mdiq.podcini.storage.model

import kotlinx.serialization.Serializable

@Serializable
data class LibraryBrowsePreferences(
    val start: String = "home",
    val pins: List<LibraryPin> = emptyList(),
    val emptyTags: List<String> = emptyList(),
    val homeCards: Boolean = true,
    val tagColors: Map<String, Int> = emptyMap(),
    val navigationShortcut: LibraryPin? = null,
    val navigationPins: List<LibraryPin> = emptyList(),
    val navigationOrder: List<String> = emptyList(),
    val drawerPins: List<LibraryPin> = emptyList(),
    val drawerOrder: List<String> = emptyList(),
)
