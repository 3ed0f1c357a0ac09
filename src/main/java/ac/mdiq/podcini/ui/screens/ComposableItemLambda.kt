/*
 * Adapts a composable lambda to a lazy-list item slot: the item scope is ignored and the wrapped
 * content runs with the same composer, unless the composer reports nothing to redo.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableItemLambda(
    val content: ComposableLambdaImpl,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            content.invoke(composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
