/*
 * Shows a Clear text button that sets the given integer state to zero.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

class ClearCountButton(private val count: MutableIntState) {
    @Composable
    operator fun invoke() {
        // remember keyed on count reuses one handler across recompositions and rebuilds it only
        // when count changes.
        val it: () -> Unit = remember(count) { ResetCountAction(count) }
        TextButton(onClick = it) { Text("Clear") }
    }
}
