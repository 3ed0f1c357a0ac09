/*
 * Adapts a composable lambda to a lazy-grid item slot: the grid item scope is ignored and the
 * wrapped content runs with the same composer, or the group is skipped when the composer reports
 * no work.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableGridItemLambda(
    val content: ComposableLambdaImpl,
) : (LazyGridItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            content.invoke(composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
