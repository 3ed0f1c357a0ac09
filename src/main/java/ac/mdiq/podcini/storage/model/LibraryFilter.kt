/*
 * The library browse filter and the per-episode facet it is matched against. A LibraryFilter holds
 * the user's choices (text, kind, status flags, a duration limit, included/excluded tags, creators)
 * and the scope a destination fixes (tag, creator, album key, feed); it travels as a JSON string
 * (encode / decodeLibraryFilter), e.g. in a smart playlist's rule or a saveable draft. A
 * LibraryMedia is the compact view of one item (episode or podcast) that matches() reads.
 */
package ac.mdiq.podcini.storage.model

import kotlinx.serialization.Serializable

/** One item as the library sees it: built per episode by browseMedia, or per podcast feed. */
data class LibraryMedia(
    val id: Long,
    val title: String,
    /** "podcast", "audio", "music", "video" or "audiobook". */
    val kind: String,
    val creators: Set<String> = emptySet(),
    val album: String = "",
    val tags: Set<String> = emptySet(),
    val feedId: Long = 0L,
    val downloaded: Boolean = false,
    /** Played to the end (or nothing to play, as for a podcast row). */
    val finished: Boolean = true,
    val favourite: Boolean = false,
    /** Whole minutes of playing time; 0 when unknown. */
    val minutes: Int = 0,
    /** libraryAlbumKey of the item; blank when it belongs to no album. */
    val albumKey: String = "",
    val image: String = "",
    val video: Boolean = false,
)

/** Which facet a destination browses its children by. */
enum class LibraryBrowseKind { TAG, ALBUM, CREATOR }

@Serializable
data class LibraryFilter(
    val text: String = "",
    /** "all" or one media kind. */
    val kind: String = "all",
    val unfinished: Boolean = false,
    val downloaded: Boolean = false,
    val favourite: Boolean = false,
    /** 0 means no limit. */
    val maxMinutes: Int = 0,
    val tags: List<String> = emptyList(),
    /** With tags: true needs every tag, false any of them. */
    val allTags: Boolean = false,
    val excludedTags: List<String> = emptyList(),
    /** A tag also matches the tags below it. */
    val descendants: Boolean = true,
    val creators: List<String> = emptyList(),
    val scopeTag: String = "",
    val scopeCreator: String = "",
    /** An album key (libraryAlbumKey). */
    val scopeAlbum: String = "",
    val scopeFeed: Long = 0L,
) {
    fun encode(): String = libraryJson.encodeToString(serializer(), this)

    /** True when the user chose anything beyond the destination's scope. */
    fun isActive(): Boolean = text.isNotBlank() || kind != "all" || unfinished || downloaded || favourite || maxMinutes > 0 ||
            tags.isNotEmpty() || excludedTags.isNotEmpty() || creators.isNotEmpty()

    /** Adds the creator, or removes it when it is already chosen (compared by libraryKey). */
    fun toggleCreator(creator: String): LibraryFilter {
        val key = libraryKey(creator)
        return if (creators.any { libraryKey(it) == key }) copy(creators = creators.filterNot { libraryKey(it) == key })
        else copy(creators = creators + creator)
    }

    fun matches(media: LibraryMedia): Boolean {
        if (kind != "all" && media.kind != kind) return false
        if (scopeFeed != 0L && media.feedId != scopeFeed) return false
        if (scopeAlbum.isNotBlank() && media.albumKey != scopeAlbum) return false
        if (scopeCreator.isNotBlank() && media.creators.none { libraryKey(it) == libraryKey(scopeCreator) }) return false
        if (scopeTag.isNotBlank() && media.tags.none { tagMatches(it, scopeTag, descendants) }) return false
        if (unfinished && media.finished) return false
        if (downloaded && !media.downloaded) return false
        if (favourite && !media.favourite) return false
        if (maxMinutes > 0 && media.minutes > maxMinutes) return false
        if (tags.isNotEmpty()) {
            val hit = { tag: String -> media.tags.any { tagMatches(it, tag, descendants) } }
            if (if (allTags) !tags.all(hit) else tags.none(hit)) return false
        }
        if (excludedTags.any { tag -> media.tags.any { tagMatches(it, tag, descendants) } }) return false
        if (creators.isNotEmpty()) {
            val keys = creators.map { libraryKey(it) }.toSet()
            if (media.creators.none { libraryKey(it) in keys }) return false
        }
        if (text.isNotBlank()) {
            val needle = libraryKey(text)
            val hay = sequenceOf(media.title, media.album) + media.creators.asSequence() + media.tags.asSequence().map { tagSearchText(it) }
            if (hay.none { libraryKey(it).contains(needle) }) return false
        }
        return true
    }

    companion object {
        /** Destination sections a filter page can browse children by. */
        const val SECTION_BROWSE = "browse"
        const val SECTION_CREATOR = "creator"
        const val SECTION_TAG = "tag"
    }
}

/** The tag's segments below its root, joined by spaces, for text search. */
private fun tagSearchText(tag: String): String = decodeTagSegments(libraryTagPath(tag))?.drop(1)?.joinToString(" ") ?: tag

fun encodeLibraryFilter(filter: LibraryFilter): String = filter.encode()

/** Null for a blank string or one that is no encoded filter. */
fun decodeLibraryFilter(encoded: String?): LibraryFilter? {
    if (encoded.isNullOrBlank()) return null
    return runCatching { libraryJson.decodeFromString(LibraryFilter.serializer(), encoded) }.getOrNull()
}

@JvmName("decodeLibraryFilterExt")
fun String?.decodeLibraryFilter(): LibraryFilter? = decodeLibraryFilter(this)
