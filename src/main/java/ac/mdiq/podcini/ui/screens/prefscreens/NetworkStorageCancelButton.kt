/*
 * Draws a text button labelled with the cancel string, and tapping it calls onDismiss with no
 * other effect.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
fun NetworkStorageCancelButton(onDismiss: () -> Unit) {
    TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel_label)) }
}
