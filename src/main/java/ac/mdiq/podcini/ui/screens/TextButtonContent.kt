/*
 * Shows an add icon button that raises a shared int state by one on each click. The click lambda
 * is remembered per state object, so the button keeps one handler until the state changes.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

internal class TextButtonContent(
    private val state: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        // The increment reads the value at click time, so each click adds exactly one to whatever
        // the state holds then.
        val onClick = remember(state) { { state.intValue = state.intValue + 1 } }
        TextButton(onClick = onClick) {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    }
}
