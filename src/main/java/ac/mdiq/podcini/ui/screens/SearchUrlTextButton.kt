/*
 * Renders a text button that runs the supplied action, and it is enabled only while the entered
 * text begins with an http or https scheme.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class SearchUrlTextButton(
    private val state: MutableState<String>,
    private val function: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Only enabled when the entered text looks like a web URL
        val enabled = state.value.trim().startsWith("https://", true) || state.value.trim().startsWith("http://", true)
        TextButton(onClick = remember(function) { { function() } }, enabled = enabled, content = `ComposableSingletons$UnifiedSearchScreenKt`.`lambda$1805833988`)
    }
}
