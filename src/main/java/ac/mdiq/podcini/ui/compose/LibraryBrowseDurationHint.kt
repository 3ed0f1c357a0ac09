/*
 * Shows the duration hint, or the invalid-duration message when isValid is false; the flag is
 * fixed per instance.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class LibraryBrowseDurationHint(
    private val isValid: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(stringResource(if (isValid) R.string.browse_duration_hint else R.string.browse_invalid_duration))
    }
}
