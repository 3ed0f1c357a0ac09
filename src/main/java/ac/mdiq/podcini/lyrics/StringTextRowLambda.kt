/*
 * Row content composable that looks up the string resource textId and shows it as one Text,
 * ignoring its RowScope receiver.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private class StringTextRowLambda(private val textId: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(stringResource(textId))
    }
}
