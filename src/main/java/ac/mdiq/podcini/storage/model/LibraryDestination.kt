/*
 * Describes a serializable library navigation target and resolves it into a LibraryFilter whose
 * kind, tag, creator, album and feedId come from the destination rather than its stored filter.
 */
package ac.mdiq.podcini.storage.model

import kotlinx.serialization.Serializable

/** A navigation target inside the library. */
@Serializable
data class LibraryDestination(
    val section: String = "home",
    val tag: String = "",
    val creator: String = "",
    val album: String = "",
    val title: String = "",
    /** Non-zero when the destination is narrowed to a single feed. */
    val feedId: Long = 0L,
    val filter: LibraryFilter = LibraryFilter(),
    val folderId: String = "",
    val documentId: String = "",
    val sort: Int = 2,
    val grid: Boolean = false,
    val group: String = "items",
    val musicOnly: Boolean = false,
) {
    /** True when this destination is part of the music browsing scope. */
    val browsesMusic: Boolean get() = section == "music" || musicOnly

    /** Resolves the destination to a query. A music section forces the music scope over
     *  the chosen filter's kind. */
    fun query(): LibraryFilter {
        // With section "home" but musicOnly true, kind becomes "music" whatever filter.kind holds.
        val kind = if (browsesMusic) "music" else filter.kind
        // An empty tag or a zero feedId still replaces the filter's own value.
        return filter.copy(kind = kind, scopeTag = tag, scopeCreator = creator, scopeAlbum = album, scopeFeed = feedId)
    }
}
