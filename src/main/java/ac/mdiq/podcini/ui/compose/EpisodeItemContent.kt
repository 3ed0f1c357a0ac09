/*
 * Extension on LazyItemScope that simply invokes the supplied composable content once.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.EpisodeItemContent(content: @Composable () -> Unit) {
    content()
}
