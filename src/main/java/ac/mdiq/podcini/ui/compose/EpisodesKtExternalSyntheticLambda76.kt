/*
 * Fills a flow row with one FilterChip per clip of the captured episode, taking the row scope,
 * composer and change flags from invoke's three arguments. Each chip is labeled with its clip and
 * is never drawn selected. Its click handler, EpisodesKt$$ExternalSyntheticLambda101, gets the
 * episode, the clip and the first state. Its trailing icon,
 * EpisodesKt$$ExternalSyntheticLambda103, gets the second state and the clip.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Runs a composable lambda with a flow row receiver and the change flags handed to a compiled lambda. */
@Suppress("UNCHECKED_CAST")
private fun FlowRowScope.invokeComposableScoped(composer: Composer, changed: Int, content: @Composable FlowRowScope.() -> Unit) {
    (content as (FlowRowScope, Composer, Int) -> Unit).invoke(this, composer, changed)
}

class `EpisodesKt$$ExternalSyntheticLambda76`(
    val episode: Episode,
    val mutableState: MutableState<*>,
    val mutableState2: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowRowScope = p1 as FlowRowScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        flowRowScope.invokeComposableScoped(composer, intValue) {
            // An episode with no clips leaves the row empty; clips "a" and "b" give two chips in
            // that order.
            for (it in episode.clips) {
                FilterChip(
                    selected = false,
                    onClick = remember(episode, it) { `EpisodesKt$$ExternalSyntheticLambda101`(episode, it, mutableState) as () -> Unit },
                    label = { Text(it) },
                    trailingIcon = `EpisodesKt$$ExternalSyntheticLambda103`(mutableState2, it) as @Composable () -> Unit
                )
            }
        }
        return Unit
    }
}
