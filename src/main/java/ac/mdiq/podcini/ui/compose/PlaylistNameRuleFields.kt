/*
 * Composable column content with two single-line, full-width text fields, one for a playlist name
 * and one for a rule expression, each bound both ways to its own string state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class PlaylistNameRuleFields(
    private val firstText: MutableState<String>,
    private val secondText: MutableState<String>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        OutlinedTextField(
            value = firstText.value,
            onValueChange = { firstText.value = it },
            label = { Text(text = stringResource(R.string.playlist_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = secondText.value,
            onValueChange = { secondText.value = it },
            label = { Text(text = stringResource(R.string.rule_expression)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
