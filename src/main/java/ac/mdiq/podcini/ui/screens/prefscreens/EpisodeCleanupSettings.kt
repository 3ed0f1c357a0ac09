/*
 * Draws a scrolling radio group of episode cleanup choices bound to state the caller owns. Each
 * option's number is stored in selectedValue as a string. When the stored value is "0", a number
 * editor appears that reads and writes hoursText. Both states must be held by the caller for the
 * choice to outlive this composable.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.compose.NumberEditor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

@Composable
fun EpisodeCleanupSettings(selectedValue: MutableState<String>, hoursText: MutableState<String>) {
    Column(modifier = Modifier
        .verticalScroll(rememberScrollState())
        .selectableGroup(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        EpisodeCleanupOptions.entries.forEach { cleanupOption ->
            val selected = (selectedValue.value == cleanupOption.num.toString())
            SettingsChoice(stringResource(cleanupOption.res), selected, {
                selectedValue.value = cleanupOption.num.toString()
            })
        }
        // "0" selects the option with a custom number of hours
        if (selectedValue.value == "0") {
            // Empty or non-numeric hours text shows as 0 in the editor.
            NumberEditor(hoursText.value.toIntOrNull() ?: 0, stringResource(R.string.ui_hours),
                modifier = Modifier.fillMaxWidth(), onValueChange = { hoursText.value = it.toString() })
        }
    }
}
