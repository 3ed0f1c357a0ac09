/*
 * Draws the outlined close icon for a dismiss control. Its accessibility description is
 * notice_dismiss, formatted with the resolved title resource of the captured error, so each
 * control names its own error.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.UserError
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class NoticeDismissIcon(private val error: UserError) {
    @Composable
    operator fun invoke() {
        Icon(Icons.Outlined.Close, stringResource(R.string.notice_dismiss, stringResource(error.title)))
    }
}
