/*
 * Keys and tag rules of the library. libraryKey folds a name for comparison (case, accents and
 * spacing ignored); libraryAlbumKey names an album by its title and artist. Tags are stored as
 * paths under a TagKind root (Tags/Rock/Indie); a bare name stands for a custom tag (Tags/name).
 * tagIdentity compares paths, tagMatches also lets a path match its descendants, tagParents lists
 * a path's ancestors, and the rest canonicalise, select, rename and colour tag lists.
 */
package ac.mdiq.podcini.storage.model

import java.text.Normalizer

private val marks = Regex("\\p{M}+")
private val spaces = Regex("\\s+")

/** Lower-cased, accent-free, trimmed, inner whitespace folded to one space. */
fun libraryKey(name: String?): String {
    if (name.isNullOrEmpty()) return ""
    val plain = Normalizer.normalize(name, Normalizer.Form.NFKD).replace(marks, "")
    return plain.trim().replace(spaces, " ").lowercase()
}

@JvmName("libraryKeyExt")
fun String?.libraryKey(): String = libraryKey(this)

/** Album title plus album artist (else the artist); blank when the item has no album. */
fun libraryAlbumKey(album: String?, albumArtist: String?, artist: String?): String {
    val title = libraryKey(album)
    if (title.isEmpty()) return ""
    return title + "\u001f" + libraryKey(albumArtist?.takeIf { it.isNotBlank() } ?: artist)
}

/** The tag as a full path under its kind's root (root spelled as the kind has it, segments
 *  normalised); a tag that names no root goes under the custom root. Blank for a blank tag. */
fun libraryTagPath(tag: String?): String {
    if (tag.isNullOrBlank()) return ""
    val parts = (decodeTagSegments(tag) ?: listOf(tag)).map(::normalizeTagSegment).filter { it.isNotEmpty() }
    if (parts.isEmpty()) return ""
    val kind = TagKind.entries.firstOrNull { it.root.equals(parts.first(), ignoreCase = true) }
    return if (kind != null) encodeTagSegments(listOf(kind.root) + parts.drop(1))
    else encodeTagSegments(listOf(TagKind.CUSTOM.root) + parts)
}

/** The key two spellings of one tag share. */
fun tagIdentity(tag: String?): String = libraryKey(libraryTagPath(tag))

@JvmName("tagIdentityExt")
fun String?.tagIdentity(): String = tagIdentity(this)

/** True when tag is target, or (with descendants) lies below it. */
fun tagMatches(tag: String?, target: String?, descendants: Boolean): Boolean {
    val a = tagIdentity(tag)
    val b = tagIdentity(target)
    if (a.isEmpty() || b.isEmpty()) return false
    return a == b || (descendants && a.startsWith("$b/"))
}

/** tagMatches for a tag as stored on an item (which may be a legacy bare name). */
fun storedTagMatches(stored: String?, target: String?, descendants: Boolean): Boolean = tagMatches(stored, target, descendants)

/** The path's ancestors and the path itself, root first: Tags/a/b gives Tags, Tags/a, Tags/a/b. */
fun tagParents(tag: String?): List<String> {
    val parts = decodeTagSegments(libraryTagPath(tag)) ?: return emptyList()
    return parts.indices.map { encodeTagSegments(parts.subList(0, it + 1)) }
}

/** Full paths, blanks dropped, one per identity (first spelling kept). */
fun canonicalTags(tags: Iterable<String>): List<String> =
    tags.map(::libraryTagPath).filter { it.isNotEmpty() }.distinctBy(::tagIdentity)

@JvmName("canonicalTagsExt")
fun Iterable<String>.canonicalTags(): List<String> = canonicalTags(this)

/** The tags shown to the user: canonical paths without bare roots. */
fun visibleTags(tags: Iterable<String>): List<String> =
    canonicalTags(tags).filter { (decodeTagSegments(it)?.size ?: 0) > 1 }

@JvmName("visibleTagsExt")
fun Iterable<String>.visibleTags(): List<String> = visibleTags(this)

/** current without the tags matching remove (exactly), plus add. */
fun applyTagSelection(current: Iterable<String>, add: Iterable<String>, remove: Iterable<String>): List<String> {
    val removed = remove.map(::tagIdentity).toSet()
    return canonicalTags(current.filterNot { tagIdentity(it) in removed } + add)
}

/** Renames the tag id (and everything below it) to newName. A tag outside id comes back
 *  unchanged; a blank newName removes the tag (null). */
fun remapLibraryTag(tag: String?, id: String, newName: String?): String? {
    if (tag == null) return null
    if (!tagMatches(tag, id, true)) return tag
    if (newName.isNullOrBlank()) return null
    val rest = decodeTagSegments(libraryTagPath(tag))!!.drop(decodeTagSegments(libraryTagPath(id))!!.size)
    val base = decodeTagSegments(libraryTagPath(newName)) ?: return null
    return encodeTagSegments(base + rest)
}

/** The colour stored for the tag or its nearest ancestor, else one derived from the tag's identity. */
fun tagColorArgb(tag: String, colors: Map<String, Int>): Int {
    val byIdentity = colors.entries.associate { tagIdentity(it.key) to it.value }
    tagParents(tag).asReversed().forEach { parent -> byIdentity[tagIdentity(parent)]?.let { return it } }
    val hue = ((tagIdentity(tag).hashCode() % 360) + 360) % 360
    return hsvToArgb(hue.toFloat(), 0.45f, 0.85f)
}

private fun hsvToArgb(h: Float, s: Float, v: Float): Int {
    val c = v * s
    val x = c * (1 - kotlin.math.abs((h / 60f) % 2 - 1))
    val m = v - c
    val (r, g, b) = when ((h / 60f).toInt()) {
        0 -> Triple(c, x, 0f); 1 -> Triple(x, c, 0f); 2 -> Triple(0f, c, x)
        3 -> Triple(0f, x, c); 4 -> Triple(x, 0f, c); else -> Triple(c, 0f, x)
    }
    fun ch(f: Float) = ((f + m) * 255f + 0.5f).toInt().coerceIn(0, 255)
    return (0xFF shl 24) or (ch(r) shl 16) or (ch(g) shl 8) or ch(b)
}

@JvmName("decodeTagSegmentsExt")
fun String?.decodeTagSegments(): List<String>? = decodeTagSegments(this)
