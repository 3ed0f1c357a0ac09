/*
 * Shows sec in small body text, or the localized seconds string when sec is null; an empty string
 * is shown as it is.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

private class SecondsTextSecond(private val sec: String?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(sec ?: stringResource(id = R.string.ui_seconds), style = MaterialTheme.typography.bodySmall)
    }
}
