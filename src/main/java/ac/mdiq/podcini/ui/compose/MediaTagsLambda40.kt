/*
 * Fills a flow row with two filter chips that act as a two-way switch over one Boolean state. The
 * "all" chip is selected while the state is false, and the chip labelled for the tags is selected
 * while it is true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R.string

class MediaTagsLambda40(
    val state: MutableState<Boolean>,
    val tags: List<Tag>,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Bits 0x11 of changed are checked here, unlike the 3 mask used by two-parameter content.
        if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
            FilterChip(
                selected = !state.value,
                onClick = { state.value = !state.value },
                label = { Text(stringResource(string.all)) },
            )
            FilterChip(
                selected = state.value,
                onClick = { state.value = !state.value },
                label = rememberComposableLambda(-951894641, true, MediaTagsLambda60(tags)),
            )
        } else composer.skipToGroupEnd()
    }
}
