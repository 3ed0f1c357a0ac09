/*
 * Lazy-list item content that renders FirstLibraryActions with the onAddPodcast callback passed
 * through unchanged; when the composer reports no change, skipToGroupEnd skips the group and the
 * earlier output stays.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** Items lambda showing the first library actions. */
class FirstLibraryActionsItem(
    val onAddPodcast: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            FirstLibraryActions(onAddPodcast, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
