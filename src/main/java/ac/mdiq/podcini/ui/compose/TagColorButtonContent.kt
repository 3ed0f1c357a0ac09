/*
 * Packages a tag name, color map and click handler as a composable lambda that renders
 * TagColorButton with exactly those values.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class TagColorButtonContent(
    private val name: String,
    private val colors: Map<String, Color>,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() { TagColorButton(name, colors, onClick) }
}
