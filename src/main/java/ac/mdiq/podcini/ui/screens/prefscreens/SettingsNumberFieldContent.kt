/*
 * Draws a scrollable number editor: an optional title, a minus button, a numeric text field and a
 * plus button, followed by an error line when the value is not accepted. The text lives in the
 * caller-owned textState, while currentValue, isEnabled and both bounds arrive already computed as
 * constructor values. For them to follow what is typed, the caller has to derive them again and
 * build a new instance. The step buttons and the Done key both work from currentValue, not the raw
 * text. Done passes currentValue to onValueChange and then clears showDialog.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * isEnabled also acts as the validity flag: when false, the field is marked as an error, Done does
 * nothing and the range message appears. A null currentValue disables both step buttons and blocks
 * Done.
 */
private class SettingsNumberFieldContent(
    @param:StringRes private val titleRes: Int,
    private val isEnabled: Boolean,
    private val maxValue: Int,
    private val minValue: Int,
    private val currentValue: Int?,
    private val textState: MutableState<String>,
    private val onValueChange: (Int) -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val labelText: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The column scrolls so the title, the controls and the error line stay reachable when
        // vertical space is short.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 0 means no title resource
            if (titleRes != 0) {
                Text(
                    text = stringResource(titleRes),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Enabled only while currentValue is above minValue, so currentValue - 1 never
                // drops below the bound and cannot underflow. With minValue 1 and currentValue 3
                // the text becomes "2", and further taps write "2" again until a new currentValue
                // arrives.
                FilledTonalIconButton(
                    onClick = { if (currentValue != null) textState.value = (currentValue - 1).toString() },
                    enabled = currentValue != null && currentValue > minValue
                ) {
                    Text("-")
                }
                // Typing only updates textState; nothing is committed until Done is pressed.
                OutlinedTextField(
                    value = textState.value,
                    onValueChange = { textState.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text(labelText) },
                    isError = !isEnabled,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            if (isEnabled && currentValue != null) {
                                // Commits the precomputed currentValue rather than re-reading
                                // textState, then closes by setting showDialog to false.
                                onValueChange(currentValue)
                                showDialog.value = false
                            }
                        }
                    ),
                    singleLine = true
                )
                // Mirrors the minus button: it is enabled only below maxValue, so currentValue + 1
                // stays in range and cannot overflow, even when maxValue is Int.MAX_VALUE.
                FilledTonalIconButton(
                    onClick = { if (currentValue != null) textState.value = (currentValue + 1).toString() },
                    enabled = currentValue != null && currentValue < maxValue
                ) {
                    Text("+")
                }
            }
            if (!isEnabled) {
                // Int.MAX_VALUE is treated as having no upper bound, so only the minimum is
                // reported. With minValue 1 and maxValue 60, the range message is formatted with 1
                // and 60.
                val errorText = if (maxValue == Int.MAX_VALUE) {
                    stringResource(R.string.settings_number_min, minValue)
                } else {
                    stringResource(R.string.settings_number_range, minValue, maxValue)
                }
                Text(
                    text = errorText,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
