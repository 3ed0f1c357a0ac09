/*
 * Represents a tag as a TagKind plus its segments, built from and written back to a string that
 * starts with the kind's root.
 */
package ac.mdiq.podcini.storage.model

data class TagPath(val kind: TagKind, val segments: List<String>) {
    val path: String get() = kind.root + "/" + encodeTagSegments(segments)

    companion object {
        // Returns null when the first segment matches no TagKind root or no segments follow it.
        fun parse(s: String): TagPath? {
            val parts = decodeTagSegments(s) ?: return null
            // The root match ignores case, so path may differ in case from the parsed input.
            val kind = TagKind.entries.firstOrNull { it.root.equals(parts.firstOrNull(), ignoreCase = true) } ?: return null
            val segs = parts.drop(1)
            // A string holding only a root yields null rather than a path with no segments.
            if (segs.isEmpty()) return null
            return TagPath(kind, segs)
        }
    }
}
