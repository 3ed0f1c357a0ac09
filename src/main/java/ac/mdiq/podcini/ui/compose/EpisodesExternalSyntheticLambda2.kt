/*
 * Composable content that draws a TextButton with shared label content and a click handler
 * wrapping the captured action.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

class EpisodesExternalSyntheticLambda2(private val action: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Keying remember on action rebuilds the click wrapper only when a different action is
        // supplied.
        TextButton(onClick = remember(action) { EpisodesExternalSyntheticLambda12(action) }, content = ComposableSingletonsEpisodesKt.textButtonContent)
    }
}
