/*
 * Composable lambda that shows the string resource resId in the theme's bodySmall style, looking
 * the text up during composition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private class SmallBodyText(private val resId: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(stringResource(resId), style = MaterialTheme.typography.bodySmall)
    }
}
