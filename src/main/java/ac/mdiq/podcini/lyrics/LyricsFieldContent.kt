/*
 * Builds composable lambdas for a lyrics text field and a tag color dot. The field writes every
 * edit straight into the caller's MutableState, and flags an error when text is entered but no
 * index is supplied.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.TagColorDot
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/**
 * Error state and supporting text share one condition, so the message shows exactly when the error
 * outline does. Blank text never errors, even with a null index.
 */
internal fun LyricsFieldContent(valueState: MutableState<String>, indexState: Int?): @Composable () -> Unit = {
    OutlinedTextField(
        value = valueState.value, singleLine = true,
        onValueChange = { value -> valueState.value = value },
        label = { Text(stringResource(R.string.lyrics_heading)) },
        isError = valueState.value.isNotBlank() && indexState == null,
        supportingText = when {
            valueState.value.isNotBlank() && indexState == null -> { { Text(stringResource(R.string.lyrics_missing)) } }
            else -> null
        }
    )
}

internal fun LyricsFieldColorDot(color: String, colors: Map<String, Color?>): @Composable () -> Unit = {
    TagColorDot(color, colors, Modifier.size(24.dp))
}
