/*
 * Draws one localized label and holds no state; the RowScope receiver allows calls only inside a
 * Row's content lambda.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/** Add-as-new button label, `R.string.add_as_new`. */
@Composable
fun RowScope.PlaylistControlsAddAsNew() {
    // The resource is read at composition and follows the current locale.
    Text(stringResource(R.string.add_as_new))
}
