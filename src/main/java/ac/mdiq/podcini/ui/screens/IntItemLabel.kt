/*
 * A composable label that shows the number at a fixed index as an integer, so 1.75 shows as 1.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class IntItemLabel(val index: Int, val numbers: MutableState<List<Number>>) {
    @Composable
    operator fun invoke() {
        Text(numbers.value[index].toInt().toString())
    }
}
