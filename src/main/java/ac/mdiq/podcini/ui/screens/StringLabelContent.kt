/*
 * Composable lambda object that shows a text label loaded from the string resource id given at
 * construction.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class StringLabelContent(private val label: Int): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(stringResource(label))
    }
}
