/*
 * The tag values a media file carries (genres, moods, free tags, as written in the file) plus its
 * other metadata fields, stored as JSON in MediaTagState. paths turns the values into library tag
 * paths under the Genre, Mood and Tags roots; fromPaths / withPaths go the other way. A metadata
 * field (title, artist ...) can hold several values, as a file's field can.
 */
package ac.mdiq.podcini.storage.model

import kotlinx.serialization.Serializable

@Serializable
data class FileTagValues(
    val genres: List<String> = emptyList(),
    val moods: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val metadata: Map<String, List<String>> = emptyMap(),
) {
    /**
     * The values as tag paths. includeFtsTerms splits a value holding several terms (joined by
     * ";" or ",", as legacy files write them) into one path each; includeSystem keeps a "/" inside
     * a value as a nesting level (Rock/Indie below Rock) instead of a literal character.
     */
    fun paths(includeFtsTerms: Boolean, includeSystem: Boolean): List<String> {
        fun expand(kind: TagKind, values: List<String>): List<String> = values
            .flatMap { if (includeFtsTerms) it.split(';', ',') else listOf(it) }
            .map(::normalizeTagSegment).filter { it.isNotEmpty() }
            .map { value ->
                val segments = if (includeSystem) value.split('/').map(::normalizeTagSegment).filter { it.isNotEmpty() } else listOf(value)
                encodeTagSegments(listOf(kind.root) + segments)
            }
        return canonicalTags(expand(TagKind.GENRE, genres) + expand(TagKind.MOOD, moods) + expand(TagKind.CUSTOM, tags))
    }

    /** The same metadata with the tag values taken from paths. */
    fun withPaths(paths: Iterable<String>): FileTagValues = fromPaths(paths).copy(metadata = metadata)

    companion object {
        /** Each path goes to the list of its root; nested segments are written joined by "/". */
        fun fromPaths(paths: Iterable<String>): FileTagValues {
            val byKind = canonicalTags(paths).mapNotNull { path ->
                val segments = decodeTagSegments(path) ?: return@mapNotNull null
                val kind = TagKind.entries.firstOrNull { it.root == segments.first() } ?: return@mapNotNull null
                if (segments.size < 2) null else kind to segments.drop(1).joinToString("/")
            }.groupBy({ it.first }, { it.second })
            return FileTagValues(byKind[TagKind.GENRE].orEmpty(), byKind[TagKind.MOOD].orEmpty(), byKind[TagKind.CUSTOM].orEmpty())
        }
    }
}
