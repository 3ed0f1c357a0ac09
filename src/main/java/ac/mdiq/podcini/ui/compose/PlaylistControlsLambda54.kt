/*
 * Fills a drop-down menu from items, each pairing a key with the string resource for its label.
 * Clicking an entry reports the key to onSelect and then writes it into selectedState. An empty
 * list gives an empty menu.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/** Drop-down menu content: one item per option, selecting it reports and stores the option's key. */
class PlaylistControlsLambda54(
    val items: ArrayList<Pair<String, Int>>,
    val onSelect: (String) -> Unit,
    val selectedState: MutableState<String>
) : Function3<ColumnScope, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        for (opt in items) {
            // onSelect runs before the state update, so it still sees the previous key in
            // selectedState. Duplicate keys produce separate, identical menu entries.
            DropdownMenuItem(text = {
                Text(stringResource(opt.second))
            }, onClick = {
                onSelect(opt.first)
                selectedState.value = opt.first
            })
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Runs the composable content with the given composer.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 1)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
