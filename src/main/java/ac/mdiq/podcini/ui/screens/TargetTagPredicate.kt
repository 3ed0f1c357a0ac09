/*
 * Decides whether typed text is an acceptable target tag for the current mode. The text first goes
 * through UnifiedLibraryScreenTarget with the list, destination and mode. It must then decode into
 * a known tag path, differ from the current destination tag when inside one, and be checked
 * against the catalogue tags by libraryKey.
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

internal class TargetTagPredicate(
    private val withinDestination: Boolean,
    private val destination: LibraryDestination,
    private val list: List<LibraryDestination>,
    private val mode: MutableState<String>,
    private val catalogue: State<LibraryCatalogue>
) : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        val clean = UnifiedLibraryScreenTarget(list, withinDestination, destination, mode, value)
        // Valid only when the first segment names a tag kind and at least one segment follows it
        val path = decodeTagSegments(clean)?.let { segments ->
            TagKind.entries.firstOrNull { it.root.equals(segments.firstOrNull(), ignoreCase = true) }?.let { kind ->
                segments.drop(1).takeIf { it.isNotEmpty() }?.let { TagPath(kind, it) }
            }
        }
        // For example, a single segment that names only a tag kind leaves nothing after drop(1),
        // so it is rejected here.
        if (path == null) return false
        if (withinDestination && (clean.isBlank() || decodeTagSegments(clean) == null || tagMatches(clean, true, destination.tag))) return false
        // The mergeTag mode needs an existing tag to merge into, while every other mode requires
        // the key to be new.
        if (mode.value == "mergeTag" && catalogue.value.tags.none { libraryKey(it) == libraryKey(clean) }) return false
        if (mode.value != "mergeTag" && catalogue.value.tags.any { libraryKey(it) == libraryKey(clean) }) return false
        return true
    }
}
