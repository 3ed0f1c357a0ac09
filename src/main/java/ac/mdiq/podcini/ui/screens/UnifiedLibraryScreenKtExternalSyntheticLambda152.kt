/*
 * Lets a lazy list item show a prebuilt composable. The scope parameter is unused, and content
 * runs with this item's composer. If the composer's check of the changed flags allows skipping,
 * the group is ended without calling content.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class UnifiedLibraryScreenKtExternalSyntheticLambda152(composableLambdaImpl: ComposableLambdaImpl) : Function3<LazyItemScope, Composer, Int, Unit> {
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
