/*
 * Lays out before-date and from-date filter buttons in a flow row. On click, the first button
 * hands the shared nullable date state to setDueDate with false.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import java.time.LocalDateTime

internal class UnifiedSearchDateButtonsLambda(private val state: MutableState<LocalDateTime?>) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        OutlinedButton(onClick = { setDueDate(false, state) }) {
            Text(stringResource(R.string.include_before_date))
        }
        FilledTonalButton({}) {
            Text(stringResource(R.string.include_from_date))
        }
    }
}
