/*
 * Adapts a composable content lambda to a ColumnScope content slot; the scope argument is ignored
 * and the content runs with the given composer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class FilterEditorKtExternalSyntheticLambda9(private val content: ComposableLambdaImpl) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Run the content only when recomposition can't be skipped
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            content.invoke(composer, 6)
        } else {
            // Skipping keeps what this group emitted in the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
