/*
 * Lays out the collected composables in one padded column, top to bottom in list order, 10.dp
 * apart and aligned to the start edge.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class EpisodesVMKtLambda60(private val contents: ArrayList<@Composable (() -> Unit)>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            // An empty list still emits the padded Column, just with no children.
            for (content in contents) content()
        }
    }
}
