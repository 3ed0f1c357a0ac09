/*
 * Composes explanatory text about unrestricted background permission above a "do not show again"
 * checkbox row. The checkbox reads and writes the caller's shouldSave state directly. Its checked
 * value therefore survives recomposition and is visible to any other code holding the same
 * MutableState.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class MainActivityLambda20(private val shouldSave: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(stringResource(R.string.unrestricted_background_permission_text))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Reading shouldSave.value here subscribes the row to recomposition whenever the
                // value changes.
                Checkbox(checked = shouldSave.value, onCheckedChange = { shouldSave.value = it })
                Text(stringResource(R.string.checkbox_do_not_show_again))
            }
        }
    }
}
