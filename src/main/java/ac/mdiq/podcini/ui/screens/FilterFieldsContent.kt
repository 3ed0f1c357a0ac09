/*
 * Builds a scrollable dialog body for episode filtering: a row of chips, a single-filter text
 * field and, when showFilters is set, duration and mark-played options. All inputs are
 * caller-owned MutableStates or plain values, and this content only reads them for display and
 * writes user edits back. Validation is not computed here, because minLength, maxLength and
 * durationValid arrive already derived, so the caller must supply a new instance after edits to
 * refresh the error marks. Query submission and chip handling go to FilterQueryDone,
 * FilterFieldTrailing and FilterChipsContent, which all receive the same chip list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.screens.prefscreens.SettingsCheckbox
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class FilterFieldsContent(
    private val queryState: MutableState<String>,
    private val showFilters: Boolean,
    private val excludeShorterState: MutableState<Boolean>,
    private val minLength: Int?,
    private val minLengthText: MutableState<String>,
    private val excludeLongerState: MutableState<Boolean>,
    private val maxLength: Int?,
    private val maxLengthText: MutableState<String>,
    private val markPlayedState: MutableState<Boolean>,
    private val durationValid: Boolean,
    private val filterChips: SnapshotStateList<String>
) {
    @Composable
    operator fun invoke() {
        val chips = filterChips
        // Height is capped at 480dp and the column scrolls vertically, so content beyond that
        // height scrolls instead of growing the dialog.
        Column(
            modifier = Modifier.Companion.heightIn(max = 480.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(stringResource(R.string.episode_filters_description))
            // FilterChipsContent is constructed and invoked on each composition with the shared
            // chip list, inside a FlowRow that wraps its children onto new lines with 8dp gaps.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { FilterChipsContent(chips)() }
            val query = queryState.value
            // Keyed on the state object, so a new queryState instance gets a fresh handler; the
            // Done IME action hands the query state and the shared chip list to FilterQueryDone.
            val onDone = remember(queryState) { FilterQueryDone(queryState, chips) }
            // Every keystroke is written straight back to the caller's query state, which drives
            // the field's displayed value.
            val onValueChange: (String) -> Unit = remember(queryState) { { queryState.value = it } }
            OutlinedTextField(
                modifier = Modifier.Companion.fillMaxWidth(),
                value = query,
                onValueChange = onValueChange,
                label = { Text(stringResource(R.string.ux_single_filter_label)) },
                trailingIcon = { FilterFieldTrailing(queryState, chips)() },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = onDone),
                singleLine = true,
            )
            // The duration and mark-played controls appear only when showFilters is true;
            // otherwise only the description, chips and query field are shown.
            if (showFilters) {
                val excludeShorter = excludeShorterState.value
                val onExcludeShorterChange = remember(excludeShorterState) { ExcludeShorterChange(excludeShorterState) }
                SettingsCheckbox(stringResource(R.string.exclude_shorter_than), excludeShorter, onExcludeShorterChange)
                // The minimum field is shown only while the checkbox state is true; unchecking
                // hides the field but leaves minLengthText as it was.
                if (excludeShorterState.value) {
                    val value = minLengthText.value
                    // Marks an error when the parsed minimum is missing or outside 1 to 35791394
                    // inclusive: null or 0 is flagged, 1 is not. The check uses the minLength
                    // given at construction, not the text currently typed.
                    val isError = minLength == null || minLength !in 1..<35791395
                    val onMinimalDurationChange: (String) -> Unit = remember(minLengthText) { { minLengthText.value = it } }
                    OutlinedTextField(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        value = value,
                        onValueChange = onMinimalDurationChange,
                        label = { Text(stringResource(R.string.ux_minimal_duration_label)) },
                        isError = isError,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                }
                val excludeLonger = excludeLongerState.value
                val onExcludeLongerChange: (Boolean) -> Unit = remember(excludeLongerState) { { excludeLongerState.value = it } }
                SettingsCheckbox(stringResource(R.string.exclude_longer_than), excludeLonger, onExcludeLongerChange)
                if (excludeLongerState.value) {
                    val value = maxLengthText.value
                    // Uses the same bounds as the minimum: a maxLength that is null, below 1, or
                    // 35791395 or more marks the field as an error.
                    val isError = maxLength == null || maxLength !in 1..<35791395
                    val onMaximalDurationChange: (String) -> Unit = remember(maxLengthText) { { maxLengthText.value = it } }
                    OutlinedTextField(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        value = value,
                        onValueChange = onMaximalDurationChange,
                        label = { Text(stringResource(R.string.ux_maximal_duration_label)) },
                        isError = isError,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                    )
                }
                val markPlayed = markPlayedState.value
                val onMarkPlayedChange = remember(markPlayedState) { PlayedChange(markPlayedState) }
                SettingsCheckbox(stringResource(R.string.mark_excluded_episodes_played), markPlayed, onMarkPlayedChange)
                // durationValid comes from the caller; when it is false, this message appears
                // below the checkboxes, separate from the per-field isError marks.
                if (!durationValid) Text(text = stringResource(R.string.ux_filter_duration_error), color = MaterialTheme.colorScheme.error)
            }
        }
    }
}
