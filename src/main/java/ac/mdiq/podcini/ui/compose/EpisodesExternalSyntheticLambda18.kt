/*
 * Renders one sort-order button for a given index among a list of EpisodeSortOrder options. The
 * button draws the selected colour as its border when its index is the selected one. Clicks and
 * label go to helper actions that share the selected index, the selected order and an enabled
 * flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class EpisodesExternalSyntheticLambda18(private val selectedColor: Color, private val orders: List<EpisodeSortOrder>, private val onOrderSelected: (EpisodeSortOrder) -> Unit, private val selectedOrder: MutableState<EpisodeSortOrder>, private val selectedIndex: MutableIntState) : (Int, Composer, Int) -> Unit {
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        // Remembered without keys, so the flag is computed once on first composition: true when
        // the current order's code differs from the code of the order at the selected index.
        val isEnabled = remember { mutableStateOf(selectedOrder.value.code != orders[selectedIndex.intValue].code) }
        // The click action is rebuilt only when orders, index or the callback change, while the
        // shared states are passed by reference and read when clicked.
        OutlinedButton(onClick = remember(orders, index, onOrderSelected) { EpisodesExternalSyntheticLambda149(index, orders, onOrderSelected, selectedIndex, isEnabled, selectedOrder) },
            modifier = Modifier.padding(2.dp),
            border = BorderStroke(2.dp, if (selectedIndex.intValue != index) borderColor else selectedColor),
            content = EpisodesExternalSyntheticLambda150(orders, index, isEnabled))
    }
}
