/*
 * Composable slot showing the string resource textRes as plain Text; the id must name an existing
 * string resource.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class LyricsPanelTextLambda(private val textRes: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            stringResource(textRes),
        )
    }
}
