/*
 * Draws one localized text with no click handling; the RowScope receiver limits calls to a Row's
 * content lambda.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Cancel button label, [R.string.cancel_label]. */
@Composable
fun RowScope.PlaylistControlsCancelLabel() {
    // Text gets no modifier, so it takes its size from the string.
    Text(stringResource(R.string.cancel_label))
}
