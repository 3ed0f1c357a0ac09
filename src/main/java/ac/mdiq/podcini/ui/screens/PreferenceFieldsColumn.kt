/*
 * Lays out two outlined text fields and a kind picker in a column, spaced 12 dp apart. Each is
 * bound both ways to one of three shared string states. Typing writes straight into first or
 * second, and picking a kind writes into third, so whoever owns the states reads the current
 * inputs without any extra callbacks.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.KindPicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

class PreferenceFieldsColumn(val first: MutableState<String>, val second: MutableState<String>, val third: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The value is read from the state during composition, so every keystroke written back
            // triggers recomposition and the field shows the new text.
            val enterText = first.value
            OutlinedTextField(value = enterText, onValueChange = { first.value = it },
                label = { Text(stringResource(R.string.add)) }
            )
            val enterText1 = second.value
            OutlinedTextField(value = enterText1, onValueChange = { second.value = it },
                label = { Text(stringResource(R.string.add_new_preferences)) },
            )
            val selectedLabel1 = third.value
            // enableChooseAll = false is passed to KindPicker, and whatever it reports through
            // onSelect replaces third.
            KindPicker(selected = selectedLabel1, enableChooseAll = false,
                onSelect = { third.value = it }
            )
        }
    }
}
