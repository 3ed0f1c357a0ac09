/*
 * Renders the maximum-minutes text field. Its text comes from durationState rather than from the
 * filter, so it shows the raw typed text, which may differ from filter.maxMinutes. Edits go to
 * FeedsSettingsScreenLambda165 together with the filter, durationState and state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenLambda165
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import studio.beldavan.podcini.R

/** Numeric input for the maximum duration in minutes. */
internal class LibraryBrowseControlsLambda22(
    private val showDuration: Boolean,
    private val durationState: MutableState<String>,
    private val state: MutableState<LibraryFilter>,
    private val filter: LibraryFilter,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val str: String = durationState.value
        // The error flag is the inverse of showDuration. The same flag also picks the supporting
        // text through LibraryBrowseControlsLambda39.
        val hasError: Boolean = !showDuration
        // A number keyboard only changes which soft keyboard is offered. It does not stop other
        // characters from reaching onValueChange, for example by paste.
        val options = KeyboardOptions(keyboardType = KeyboardType.Number)
        // singleLine keeps the value on one line, so Enter does not add a newline.
        OutlinedTextField(
            value = str,
            onValueChange = FeedsSettingsScreenLambda165(filter, durationState, state),
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.browse_max_minutes)) },
            supportingText = LibraryBrowseControlsLambda39(showDuration),
            isError = hasError,
            keyboardOptions = options,
            singleLine = true
        )
    }
}
