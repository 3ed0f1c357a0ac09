/*
 * Shows a confirmation panel for ignoring a set of episodes. It displays how many episodes are
 * affected and gives a bordered multi-line box for typing a reason. It calls the supplied callback
 * when the confirm button is pressed.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import studio.beldavan.podcini.R

/**
 * Callers build an instance with the episode list and a callback, then call it like a function
 * from composable code; only the list size is read here.
 */
private class EpisodesIgnoreContent(val episodes: List<Episode>, private val onConfirm: ()->Unit) {

    @Composable
    operator fun invoke() {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // The reason text is kept in remembered state, so it survives recompositions and
            // starts empty each time the panel enters composition.
            val reason = remember { mutableStateOf(TextFieldValue("")) }
            // With five episodes the line reads as the localized message followed by ": 5".
            Text(stringResource(R.string.ignore_episodes_confirmation_msg)+ ": ${episodes.size}")
            Text(stringResource(R.string.reason_to_delete_msg))
            BasicTextField(value = reason.value, onValueChange = { reason.value = it }, modifier = Modifier
                .fillMaxWidth().height(100.dp)
                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                .border(1.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.small), textStyle = TextStyle(fontSize = 16.sp, color = textColor))
            // Pressing the button only runs the callback; any closing or follow-up work belongs to
            // the caller.
            Button(onClick = {
                onConfirm()
            }) { Text(stringResource(R.string.confirm_label)) }
        }
    }
}
