/*
 * Renders the string resource given by resId as a Text inside a row scope, and does not use the
 * row itself.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class LyricsPanelExternalSyntheticLambda48(
    private val resId: Int
) {
    @Composable
    operator fun invoke(row: RowScope) {
        Text(stringResource(resId))
    }
}
