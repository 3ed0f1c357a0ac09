/*
 * Shows a small body-text label, using the localized seconds string when the caller passes null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

@Composable
fun SecondsLabel(text: String?) {
    // Only null triggers the fallback, so an empty string is shown as an empty label.
    val label = text ?: stringResource(R.string.ui_seconds)
    Text(label, style = MaterialTheme.typography.bodySmall)
}
