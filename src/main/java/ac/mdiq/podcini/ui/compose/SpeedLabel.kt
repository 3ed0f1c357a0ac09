/*
 * Composable label that shows a speed value as text, using the shared format helper.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.utils.format

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class SpeedLabel(private val speed: Float) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(format(speed))
    }
}
