/*
 * Key selector returning each playlist's id; ids must be unique within one lazy list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow

internal class UnifiedLibraryScreenLambda146 : (PlaylistRow) -> Long {
    override fun invoke(it: PlaylistRow) : Long {
        return it.id
    }
}
