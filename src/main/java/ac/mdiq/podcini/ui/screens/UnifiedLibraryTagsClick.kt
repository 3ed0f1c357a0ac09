/*
 * A zero-argument callback that opens the given destination with its type switched to tags,
 * keeping all its other fields through copy.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import kotlin.jvm.functions.Function0

internal class UnifiedLibraryTagsClick(
    private val onOpen: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) : Function0<Unit> {
    override operator fun invoke() {
        onOpen(destination.copy(section = "tags"))
    }
}
