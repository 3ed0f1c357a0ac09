/*
 * Adapts a parameterless composable into lazy item content and ignores the LazyItemScope it
 * receives.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class EpisodesVMKtLambda76(
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        content()
    }
}
