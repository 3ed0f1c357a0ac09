/*
 * How tag paths read on screen. A tag is stored as an encoded path ("Tags/Rock/Indie", see
 * TagKind): tagLabel shows the whole path with the root named by its kind's title and the
 * segments separated by " / ", tagLeafLabel only the last segment. A path that doesn't decode
 * (blank, or with a dangling escape) is shown as it is.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.decodeTagSegments
import androidx.compose.runtime.Composable

/** The full path of tag, e.g. "Tags / Rock / Indie". */
@Composable
fun tagLabel(tag: String): String {
    val segments = decodeTagSegments(tag) ?: return tag
    val root = TagKind.entries.firstOrNull { it.root.equals(segments.first(), ignoreCase = true) }?.title ?: segments.first()
    return (listOf(root) + segments.drop(1)).joinToString(" / ")
}

/** The last segment of tag, e.g. "Indie" for "Tags/Rock/Indie". */
@Composable
fun tagLeafLabel(tag: String): String = decodeTagSegments(tag)?.lastOrNull() ?: tag

/** tagLabel of each tag, in order. */
@Composable
fun tagLabels(tags: Collection<String>): List<String> = tags.map { tagLabel(it) }
