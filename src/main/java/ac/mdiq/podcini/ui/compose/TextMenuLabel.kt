/*
 * Wraps a fixed string as composable content that draws it as text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextMenuLabel(
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(label)
    }
}
