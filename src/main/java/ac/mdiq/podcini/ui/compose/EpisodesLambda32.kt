package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.SettingsAction
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsCheckbox
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R
import java.util.Date

/**
 * The state holders belong to the caller and are shared with the handler objects created below,
 * while isFutureDue is a plain value fixed for the life of this instance.
 */
internal class EpisodesLambda32(private val titleState: MutableState<String>,
                                private val noteState: MutableState<String>,
                                private val dueTimeEnabled: MutableState<Boolean>,
                                private val context: Context,
                                private val dueDate: MutableLongState,
                                private val notifyState: MutableState<Boolean>,
                                private val isFutureDue: Boolean,
                                private val isSaving: MutableState<Boolean>,
                                private val saveFailed: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Vertical scrolling keeps the lower rows reachable when the column grows taller than its
        // space, for example with a six-line note and the due-time rows showing.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Both text fields pass saveFailed to their change handlers and are disabled rather
            // than hidden while saving, so the entered text stays visible.
            androidx.compose.material3.OutlinedTextField(
                value = titleState.value,
                onValueChange = EpisodesLambda141(titleState, saveFailed),
                label = { Text(stringResource(id = R.string.todo_title)) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSaving.value
            )
            androidx.compose.material3.OutlinedTextField(
                value = noteState.value,
                onValueChange = EpisodesLambda142(noteState, saveFailed),
                label = { Text(stringResource(id = R.string.todo_note)) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSaving.value,
                maxLines = 6,
                minLines = 2
            )
            // While saving, the due-time group leaves the composition entirely instead of being
            // shown disabled.
            if (!isSaving.value) {
                SettingsCheckbox(
                    stringResource(id = R.string.set_due_time),
                    dueTimeEnabled.value,
                    EpisodesLambda143(dueTimeEnabled, 0)
                )
                // The date and time rows appear only when the due-time checkbox is on, and both
                // format the same dueDate instant.
                if (dueTimeEnabled.value) {
                    // dueDate.longValue goes to Date as epoch milliseconds and is formatted in the
                    // device's medium date style, so the text follows the user's locale.
                    SettingsAction(
                        title = stringResource(id = R.string.ux_due_date),
                        value = android.text.format.DateFormat.getMediumDateFormat(context)
                            .format(Date(dueDate.longValue)),
                        onAction = EpisodesLambda144(context, dueDate)
                    )
                    // This row formats the same instant with the device's time format, which
                    // follows the user's 12 or 24 hour setting.
                    SettingsAction(
                        title = stringResource(id = R.string.ux_due_time),
                        value = android.text.format.DateFormat.getTimeFormat(context)
                            .format(Date(dueDate.longValue)),
                        onAction = EpisodesLambda145(context, dueDate)
                    )
                    SettingsCheckbox(
                        stringResource(id = R.string.notify),
                        notifyState.value,
                        EpisodesLambda146(notifyState, 0)
                    )
                }
            }
            // This warning depends only on isFutureDue, so it shows even when no due time is
            // enabled.
            if (!isFutureDue)
                Text(stringResource(id = R.string.ux_future_reminder), color = MaterialTheme.colorScheme.error)
            if (saveFailed.value)
                Text(stringResource(id = R.string.ux_save_failed), color = MaterialTheme.colorScheme.error)
            if (isSaving.value)
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
    }
}
