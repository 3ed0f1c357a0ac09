/*
 * Composable wrapper that shows the string resource textId as plain Text; textId must be a valid
 * string resource id.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private class LibraryText(private val textId: Int) {
    @Composable
    operator fun invoke() {
        Text(stringResource(textId))
    }
}
