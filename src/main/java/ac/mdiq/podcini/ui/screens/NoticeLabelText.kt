/*
 * Row-scoped label that resolves the captured string resource id for the current configuration and
 * shows it as Text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class NoticeLabelText(private val stringRes: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(stringResource(stringRes))
    }
}
