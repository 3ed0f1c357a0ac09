/*
 * Decides whether a typed name is a valid target for a tag action in the library. The name is
 * first turned into an encoded tag string by target. That string must decode into a known tag kind
 * with at least one segment below it. It is then checked against the current tag and the
 * catalogue's existing tags. The mode state decides if the target must already exist or must be
 * new.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.TagPath
import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.storage.model.tagMatches
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class TagMatchFilter(private val insideTag : Boolean,
                              private val destination : LibraryDestination,
                              private val list : List<*>,
                              private val mode : MutableState<String>,
                              private val catalogue : State<LibraryCatalogue>
) :
    Function1<String, Boolean> {
    override fun invoke(name: String): Boolean {
        val encoded = target(list, insideTag, destination, mode, name)
        val decodedTagSegments = encoded.decodeTagSegments()
        var path: TagPath? = null
        if (decodedTagSegments != null) {
            // The first segment is matched to a TagKind root ignoring case; a segment that matches
            // no root leaves path null.
            val tagKind = TagKind.entries.firstOrNull { it.root.equals(decodedTagSegments.firstOrNull(), true) }
            if (tagKind != null) {
                // A segment list holding only the root becomes empty after drop(1) and is turned
                // into null, so a bare root never counts as a path.
                val rest = decodedTagSegments.drop(1).ifEmpty { null }
                if (rest != null) {
                    path = TagPath(tagKind, rest)
                }
            }
        }
        // only valid tag paths below a known tag kind are offered
        if (path == null) {
            return false
        }
        if (insideTag) {
            // In tag context the destination must carry a tag, or this throws.
            val tag = destination.tag!!
            // the current tag itself and unusable targets are left out
            if (encoded.isBlank() || encoded.decodeTagSegments() == null || tagMatches(encoded, tag, true)) {
                return false
            }
        }
        // merging needs an existing tag, any other action a new one
        if (mode.value == "mergeTag") {
            // Tags are compared by libraryKey, not raw text, so names that differ but share a key
            // count as the same tag.
            if (catalogue.value.tags.none { it.libraryKey() == encoded.libraryKey() }) {
                return false
            }
        }
        // Because this test is the exact opposite of the merge test, every mode applies exactly
        // one of the two existence checks.
        if (mode.value != "mergeTag") {
            if (catalogue.value.tags.any { it.libraryKey() == encoded.libraryKey() }) {
                return false
            }
        }
        return true
    }
}
