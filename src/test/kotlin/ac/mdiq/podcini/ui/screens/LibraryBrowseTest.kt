/*
 * Rules the library's browsing rests on: openLibrary shows the Library page at its root with a new
 * request (and ends a shortcut's selection); a destination lists the catalogue items its query
 * matches (highlights only the favourites); tags are browsed one level at a time.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LibraryBrowseTest {
    private val catalogue = LibraryCatalogue(
        facets = mapOf(
            1L to LibraryMedia(1L, "b song", "music", tags = setOf("Genre/Rock"), favourite = true),
            2L to LibraryMedia(2L, "a talk", "audio", tags = setOf("Genre/Rock/Indie")),
        ),
        tags = listOf("Genre/Rock", "Genre/Rock/Indie", "Genre/Jazz"),
        loaded = true,
    )

    @Test
    fun openLibraryShowsLibraryRootWithANewRequest() {
        navTo(Settings, PopMode.Clear)
        libraryShortcutSelected = true
        val before = LibraryBrowseRequest.revision
        val tag = LibraryDestination("tag", tag = "Genre/Rock")
        openLibrary(tag)
        assertEquals(listOf<NavKey>(Library), backStack.toList())
        assertEquals(before + 1, LibraryBrowseRequest.revision)
        assertEquals(tag, LibraryBrowseRequest.destination)
        assertFalse(libraryShortcutSelected)
    }

    @Test
    fun destinationsListMatchingItemsAndTagsOneLevelDown() {
        assertEquals(listOf(2L, 1L), libraryDestinationItems(LibraryDestination("tag", tag = "Genre/Rock"), catalogue).map { it.id })
        assertEquals(listOf(1L), libraryDestinationItems(LibraryDestination("highlights"), catalogue).map { it.id })
        assertEquals(listOf(1L), libraryDestinationItems(LibraryDestination("music"), catalogue).map { it.id })
        assertEquals(listOf("Genre/Jazz", "Genre/Rock"), libraryChildTags("", catalogue))
        assertEquals(listOf("Genre/Rock/Indie"), libraryChildTags("Genre/Rock", catalogue))
    }
}
