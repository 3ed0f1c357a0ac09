/*
 * Adapts a composable lambda into the body of a lazy list item. The item scope is ignored, and the
 * stored content is invoked with the current composer. When the changed flags allow skipping, the
 * item keeps its last output instead.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class UnifiedLibraryScreenKtExternalSyntheticLambda150(composableLambdaImpl: ComposableLambdaImpl) : Function3<LazyItemScope, Composer, Int, Unit> {
    val content: ComposableLambdaImpl

    init {
        content = composableLambdaImpl
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            content.invoke(composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
