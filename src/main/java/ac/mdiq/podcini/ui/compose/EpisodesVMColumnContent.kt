/*
 * Lays out a list of composable blocks in a column with 8 dp padding, 10 dp gaps and start
 * alignment.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class EpisodesVMColumnContent(val contents: ArrayList<@Composable () -> Unit>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            // Blocks appear top to bottom in list order; an empty list gives an empty padded
            // column.
            contents.forEach {
                it()
            }
        }
    }
}
