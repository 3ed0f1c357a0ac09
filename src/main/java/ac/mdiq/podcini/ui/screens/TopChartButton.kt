/*
 * Shows an OK button that stores the title as the view model's selected source when tapped.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun TopChartButton(vm: DiscoveryVM, title: () -> String) {
    TextButton(
        onClick = { vm.selectedSource = title() },
        content = { Text(text = "OK") }
    )
}
