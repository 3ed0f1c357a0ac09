/*
 * Holds the arguments of one LibraryMetadataLinks call, the episode and the action, so the
 * composer can replay that exact call later.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs LibraryMetadataLinks when its recompose scope is invalidated.
private class LibraryMetadataLinksRestart(private val changed: Int, private val episode: Episode, private val action: () -> ac.mdiq.podcini.storage.model.LibraryDestination?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored change flags are passed with the lowest bit set, which marks the call as
        // forced so it runs again rather than being skipped.
        LibraryMetadataLinks(episode, action, composer, updateChangedFlags(changed or 1))
    }
}
