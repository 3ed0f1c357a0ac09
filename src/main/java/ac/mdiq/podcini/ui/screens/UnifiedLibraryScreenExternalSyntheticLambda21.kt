/*
 * Decides whether a name typed into the tag dialog is acceptable, returning true or false as an
 * Any. The name is turned into a target by unifiedLibraryScreenTarget and decoded into tag
 * segments. Only a target whose first segment names a TagKind root and has at least one further
 * segment goes on to the check against the catalogue's tags.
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

class UnifiedLibraryScreenExternalSyntheticLambda21(
    @JvmField val isTagDestination: Boolean,
    @JvmField val destination: LibraryDestination,
    @JvmField val path: List<String>,
    @JvmField val dialogMode: MutableState<String>,
    catalogueState: MutableState<LibraryCatalogue>
) : Function1<Any?, Any?> {
    @JvmField val catalogue: State<LibraryCatalogue> = catalogueState

    override fun invoke(name: Any?): Any? {
        var kindAsRoot: TagKind? = null
        val target = unifiedLibraryScreenTarget(path, isTagDestination, destination, dialogMode, name as String)
        var match: Boolean? = null
        var tagPath: TagPath? = null
        val segments = decodeTagSegments(target)
        if (segments != null) {
            // The root comparison ignores case, so a first segment that differs from a kind's root
            // only in letter case still selects that kind.
            kindAsRoot = TagKind.entries.firstOrNull { segments.firstOrNull().equals(it.root, ignoreCase = true) }
            // A target that decodes to its root segment alone leaves rest null, so no TagPath is
            // built and the result is false.
            val rest = segments.drop(1).takeIf { it.isNotEmpty() }
            if (kindAsRoot != null && rest != null) tagPath = TagPath(kindAsRoot, rest)
        }
        if (tagPath != null) {
            // a tag destination rejects blank or undecodable paths and paths its own tag already matches
            val rejected = isTagDestination &&
                (target.isBlank() ||
                    decodeTagSegments(target) == null ||
                    tagMatches(target, true, destination.tag))
            if (!rejected) {
                // merging needs an existing tag, every other mode needs a new one
                match = if (dialogMode.value == "mergeTag") catalogue.value.tags.any { it.libraryKey() == target.libraryKey() }
                else catalogue.value.tags.none { it.libraryKey() == target.libraryKey() }
            }
        }
        // The result is false whenever decoding, the root match or the rejection check failed.
        return match ?: false
    }
}
