/*
 * Composable that stacks the given composables in a Column with 8 dp padding, 10 dp gaps and start
 * alignment. It calls them in list order, and an empty list yields an empty padded Column.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class EpisodesVMLambda49(private val contents: ArrayList<@Composable () -> Unit>) {

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            contents.forEach { it() }
        }
    }

}
