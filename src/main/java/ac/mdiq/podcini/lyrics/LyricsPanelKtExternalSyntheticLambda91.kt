/*
 * Composable that shows the string resource for stringId as plain Text.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun LyricsPanelKtExternalSyntheticLambda91(stringId: Int) {
    Text(stringResource(stringId))
}
