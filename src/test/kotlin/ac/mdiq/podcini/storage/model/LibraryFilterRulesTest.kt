/*
 * Rules the library browse jobs rest on: a filter survives its string form, matching honours
 * scope, status and tag descendants, tag paths canonicalise and rename, drawer pins keep order.
 */
package ac.mdiq.podcini.storage.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryFilterRulesTest {
    private val song = LibraryMedia(7, "Song", "music", setOf("Artist"), "Album", setOf("Genre/Rock/Indie"), 3,
        downloaded = true, finished = false, minutes = 4, albumKey = libraryAlbumKey("Album", null, "Artist"))

    @Test fun filterRoundTripsThroughItsString() {
        val f = LibraryFilter(text = "a \"q\"", kind = "music", unfinished = true, maxMinutes = 30, tags = listOf("Tags/x\\/y"),
            allTags = true, excludedTags = listOf("Mood/Sad"), creators = listOf("Bö"), scopeFeed = 9)
        assertEquals(f, decodeLibraryFilter(f.encode()))
        assertNull(decodeLibraryFilter("not json"))
    }

    @Test fun matchingFollowsScopeStatusAndTags() {
        assertTrue(LibraryFilter(kind = "music", unfinished = true, downloaded = true, maxMinutes = 5, tags = listOf("genre/rock"), creators = listOf(" ARTIST ")).matches(song))
        assertFalse(LibraryFilter(tags = listOf("Genre/Rock"), descendants = false).matches(song))
        assertFalse(LibraryFilter(excludedTags = listOf("Genre/Rock")).matches(song))
        assertFalse(LibraryFilter(maxMinutes = 3).matches(song))
        assertTrue(LibraryDestination(section = "album", album = song.albumKey).query().matches(song))
        assertFalse(LibraryDestination(feedId = 4).query().matches(song))
        assertTrue(LibraryFilter(text = "indie").matches(song))
    }

    @Test fun tagPathsCanonicaliseAndRename() {
        assertEquals("Tags/jazz", libraryTagPath(" jazz "))
        assertEquals(listOf("Genre", "Genre/Rock", "Genre/Rock/Indie"), tagParents("genre/Rock/Indie"))
        assertEquals(listOf("Tags/a"), canonicalTags(listOf("a", "Tags/A", "")))
        assertEquals("Genre/Metal/Indie", remapLibraryTag("Genre/Rock/Indie", "Genre/Rock", "Genre/Metal"))
        assertEquals("Tags/b", remapLibraryTag("Tags/b", "Genre/Rock", "Genre/Metal"))
        assertNull(remapLibraryTag("Genre/Rock", "Genre/Rock", ""))
    }

    @Test fun drawerPinsKeepStoredOrderAndSurviveStorage() {
        val d = LibraryDestination(section = "tag", tag = "Tags/a")
        var p = pinToDrawer(LibraryBrowsePreferences(), LibraryPin("", "A", d))
        p = pinToDrawer(p, LibraryPin("", "again", d))
        val id = drawerPins(p).single().id
        p = p.copy(drawerOrder = listOf("pin:$id", "search"))
        p = decodeBrowsePreferences(encodeBrowsePreferences(p))
        assertEquals(listOf("pin:$id", "search", "listen", "library"), drawerOrder(p))
        assertEquals(listOf("search", "listen", "library"), drawerOrder(removeDrawerPin(p, id)))
    }
}
