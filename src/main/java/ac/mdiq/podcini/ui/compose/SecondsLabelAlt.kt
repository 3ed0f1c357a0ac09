/*
 * Shows the same label as SecondsLabel in a single expression: the given text in bodySmall style,
 * or the seconds resource string when text is null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

@Composable
fun SecondsLabelAlt(text: String?) {
    Text(text ?: stringResource(R.string.ui_seconds), style = MaterialTheme.typography.bodySmall)
}
