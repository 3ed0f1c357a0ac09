/*
 * Captures a tag name and color map as a composable lambda that draws TagColorDot with them,
 * always at a fixed 24dp size.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TagColorDotContent(private val name: String, private val colors: Map<String, Color>) : @Composable () -> Unit {
    @Composable
    override fun invoke() { TagColorDot(name, colors, Modifier.size(24.dp)) }
}
