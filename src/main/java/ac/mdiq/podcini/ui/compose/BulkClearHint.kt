/*
 * Shows a single text line holding the bulk-clear hint from string resources.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
fun BulkClearHint() {
    Text(text = stringResource(R.string.bulk_clear_hint))
}
