/*
 * Draws a text button labelled "Yes" that runs the supplied click action.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class TextButtonContent(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = onClick) { Text("Yes") }
    }
}
