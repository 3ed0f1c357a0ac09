/*
 * The kinds of library tags, each written as a path under its own root (Tags/..., Genre/...,
 * Mood/...), and the escaping of tag path segments: a segment may hold "/" and "\", written as
 * "\/" and "\\" so the path still splits at unescaped slashes only.
 */
package ac.mdiq.podcini.storage.model

enum class TagKind(val root: String, val title: String) {
    CUSTOM("Tags", "Tags"),
    GENRE("Genre", "Genre"),
    MOOD("Mood", "Mood");
}

/** Trims a segment and folds inner runs of whitespace into one space. */
fun normalizeTagSegment(s: String): String = s.trim().replace(Regex("\\s+"), " ")

/** Joins segments with "/", escaping "\" and "/" inside each. */
fun encodeTagSegments(segments: List<String>): String =
    segments.joinToString("/") { it.replace("\\", "\\\\").replace("/", "\\/") }

/** Splits a path at unescaped "/" and unescapes each segment; null for a blank path or a
 *  dangling escape at the end. */
fun decodeTagSegments(path: String?): List<String>? {
    if (path.isNullOrBlank()) return null
    val out = ArrayList<String>()
    val cur = StringBuilder()
    var i = 0
    while (i < path.length) {
        val c = path[i]
        when {
            c == '\\' -> {
                if (i + 1 >= path.length) return null
                cur.append(path[i + 1])
                i++
            }
            c == '/' -> { out.add(cur.toString()); cur.setLength(0) }
            else -> cur.append(c)
        }
        i++
    }
    out.add(cur.toString())
    return out
}
