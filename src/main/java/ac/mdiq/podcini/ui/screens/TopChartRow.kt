/*
 * Draws one header row for the top charts, with the current chart's label on the left and the
 * country code on the right. Tapping either text only sets a flag in state the caller owns, and
 * the caller decides what opens.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun TopChartRow(vm: DiscoveryVM, expanded: MutableState<Boolean>, countrySelector: MutableState<Boolean>) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        val tertiaryColor = MaterialTheme.colorScheme.tertiary
        // The label is looked up by vm.curIndex, so curIndex must stay within spinnerTexts or this
        // lookup throws.
        Text(vm.spinnerTexts[vm.curIndex], color = tertiaryColor, maxLines = 1, modifier = Modifier.clickable(onClick = { expanded.value = true }))
        // The weighted spacer takes up all the leftover width, which pushes the country code to
        // the right edge.
        Spacer(Modifier.weight(1f))
        Text(vm.countryCode, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(end = 20.dp).clickable(onClick = { countrySelector.value = true }))
    }
}
