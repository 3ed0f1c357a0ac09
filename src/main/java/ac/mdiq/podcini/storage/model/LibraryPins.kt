/*
 * The library's browse preferences as stored in AppPrefs.libraryBrowsePreferences (JSON through
 * libraryJson), and the drawer shortcuts kept in them: drawerPins lists the pinned destinations,
 * pinToDrawer / removeDrawerPin edit that list, and drawerOrder gives the order of the navigation
 * entries ("listen", "search", "library" and "pin:<id>" for each pin), the stored order first.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.storage.database.LibraryAlbum
import java.util.UUID

/** Defaults for a blank or unreadable value. */
fun decodeBrowsePreferences(encoded: String?): LibraryBrowsePreferences {
    if (encoded.isNullOrBlank()) return LibraryBrowsePreferences()
    return runCatching { libraryJson.decodeFromString(LibraryBrowsePreferences.serializer(), encoded) }.getOrDefault(LibraryBrowsePreferences())
}

@JvmName("decodeBrowsePreferencesExt")
fun String?.decodeBrowsePreferences(): LibraryBrowsePreferences = decodeBrowsePreferences(this)

fun encodeBrowsePreferences(preferences: LibraryBrowsePreferences): String =
    libraryJson.encodeToString(LibraryBrowsePreferences.serializer(), preferences)

/** The drawer shortcuts, one per destination (the first one kept). */
fun drawerPins(preferences: LibraryBrowsePreferences): List<LibraryPin> = preferences.drawerPins.distinctBy { it.destination }

@JvmName("drawerPinsExt")
fun LibraryBrowsePreferences.drawerPins(): List<LibraryPin> = drawerPins(this)

/** Adds the pin to the drawer (with a new id when it has none); a destination already pinned
 *  keeps its pin. */
fun pinToDrawer(preferences: LibraryBrowsePreferences, pin: LibraryPin): LibraryBrowsePreferences {
    if (drawerPins(preferences).any { it.destination == pin.destination }) return preferences
    val added = if (pin.id.isBlank()) pin.copy(id = UUID.randomUUID().toString()) else pin
    return preferences.copy(drawerPins = preferences.drawerPins + added, drawerOrder = drawerOrder(preferences) + "pin:${added.id}")
}

@JvmName("pinToDrawerExt")
fun LibraryBrowsePreferences.pinToDrawer(pin: LibraryPin): LibraryBrowsePreferences = pinToDrawer(this, pin)

fun removeDrawerPin(preferences: LibraryBrowsePreferences, id: String): LibraryBrowsePreferences =
    preferences.copy(drawerPins = preferences.drawerPins.filterNot { it.id == id }, drawerOrder = preferences.drawerOrder - "pin:$id")

@JvmName("removeDrawerPinExt")
fun LibraryBrowsePreferences.removeDrawerPin(id: String): LibraryBrowsePreferences = removeDrawerPin(this, id)

private val fixedEntries = listOf("listen", "search", "library")

/** The navigation entries in their order: the stored order (entries that still exist), then the
 *  fixed entries and pins it lacks. */
fun drawerOrder(preferences: LibraryBrowsePreferences): List<String> {
    val all = fixedEntries + drawerPins(preferences).map { "pin:${it.id}" }
    val stored = preferences.drawerOrder.filter { it in all }.distinct()
    return stored + all.filterNot { it in stored }
}

/** The destination that shows one album. */
fun fromAlbum(album: LibraryAlbum): LibraryDestination =
    LibraryDestination(section = "album", album = album.key, title = album.title)
