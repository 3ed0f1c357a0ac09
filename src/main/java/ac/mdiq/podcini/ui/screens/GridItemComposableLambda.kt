/*
 * Adapts a ComposableLambdaImpl into grid item content. The grid item scope is ignored, and the
 * captured content is invoked with the composer when shouldExecute allows it. Otherwise the group
 * is skipped.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class GridItemComposableLambda(private val content: ComposableLambdaImpl) : (LazyGridItemScope, Composer, Int) -> Unit {
    override operator fun invoke(item: LazyGridItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            // The content receives only the composer and a fixed flag value, never the grid item
            // scope.
            content.invoke(composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
