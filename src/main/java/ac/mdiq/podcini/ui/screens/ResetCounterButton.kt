/*
 * Shows a text button whose click handler comes from unifiedLibraryScreenIncrement for the given
 * counter.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

internal class ResetCounterButton(private val counter: MutableIntState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keying remember on the counter reuses one handler across recompositions and builds a new
        // one only for a different counter.
        val reset = remember(counter) { unifiedLibraryScreenIncrement(counter) }
        TextButton(onClick = reset, content = { unifiedLibraryScreenButtonLabel() })
    }
}
