/*
 * Lays out selection buttons in a FlowRow. The set of buttons and the command each one sends
 * depend on z.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class LibraryActionRowLambda(private val z: Boolean,
                                     private val function: (LibraryCommand) -> Unit) : Function3<FlowRowScope?, Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: FlowRowScope?, p2: Composer?, p3: Int) {
        // p3 and 17 != 16 decides whether to render. For example, p3 = 16 lets the composer skip
        // and keep the old buttons.
        if (p2!!.shouldExecute(p3 and 17 != 16, p3 and 1)) {
            // While z is true, Select all and Select none appear before the mode button. While z
            // is false, only the mode button is shown.
            if (z) {
                TextButton(onClick = { function(LibraryCommand.SelectAll) }) { Text(stringResource(R.string.select_all)) }
                TextButton(onClick = { function(LibraryCommand.SelectNone) }) { Text(stringResource(R.string.select_none)) }
            }
            // The same button toggles the mode: it sends ExitSelection when z is true and
            // EnterSelection when z is false. Its label stays the same either way.
            TextButton(onClick = { function(if (z) LibraryCommand.ExitSelection else LibraryCommand.EnterSelection) }) {
                Text(stringResource(R.string.select_mode))
            }
            return
        }
        p2.skipToGroupEnd()
    }

}
