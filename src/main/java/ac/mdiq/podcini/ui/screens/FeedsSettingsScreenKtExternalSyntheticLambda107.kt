/*
 * Composable body of a scrollable form with a name field, a password field, a show-password
 * checkbox, an error line and a progress bar, all driven by MutableState objects that the caller
 * passes in. Both text fields write through handlers that also receive saveFailedState, and both
 * fields are disabled while loadingState is true. showPasswordState decides whether the password
 * is masked, and the checkbox handler receives the same state. This body only reads loadingState
 * and saveFailedState; they must be set elsewhere.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.screens.prefscreens.SettingsCheckbox
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class FeedsSettingsScreenKtExternalSyntheticLambda107(
    private val isEditable: Boolean,
    private val nameState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val saveFailedState: MutableState<Boolean>,
    private val passwordState: MutableState<String>,
    private val showPasswordState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // verticalScroll keeps every field reachable when the available height is too small, and
        // rememberScrollState keeps the scroll offset across recompositions.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A single read of loadingState gates both text fields, so they are enabled and
            // disabled together.
            val enabled = !loadingState.value
            // isError follows !isEditable rather than checking the text, so whenever isEditable is
            // false the name field is styled as an error, even when its text is valid.
            OutlinedTextField(
                value = nameState.value,
                onValueChange = remember(nameState) {
                    // Keyed on nameState only, so saveFailedState is captured but a different
                    // saveFailedState object would not rebuild the handler.
                    FeedsSettingsScreenKtExternalSyntheticLambda133(nameState, saveFailedState)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                label = ComposableSingletonsFeedsSettingsScreenKt.lambda_1768008619,
                isError = !isEditable,
                singleLine = true
            )
            // Example: when showPasswordState is true, None is used and the password shows as
            // plain text; when it is false, PasswordVisualTransformation masks each character.
            val transformation: VisualTransformation =
                if (showPasswordState.value) VisualTransformation.Companion.None
                else PasswordVisualTransformation()
            OutlinedTextField(
                value = passwordState.value,
                onValueChange = remember {
                    // remember has no keys here, so this handler is built once per composition and
                    // keeps the first passwordState and saveFailedState it received.
                    FeedsSettingsScreenKtExternalSyntheticLambda134(passwordState, saveFailedState)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                label = ComposableSingletonsFeedsSettingsScreenKt.lambda_749358590,
                visualTransformation = transformation,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true
            )
            SettingsCheckbox(stringResource(R.string.ux_show_password), showPasswordState.value, remember {
                // Also built once without keys and tied to the first showPasswordState, while the
                // checkbox shows that state's current value.
                FeedsSettingsScreenKtExternalSyntheticLambda135(showPasswordState)
            })
            // The failure text depends only on saveFailedState, not on loading, so it and the
            // progress bar can show at the same time.
            if (saveFailedState.value)
                Text(stringResource(R.string.ux_save_failed), color = MaterialTheme.colorScheme.error)
            // The progress bar shows only while loading, the same condition that disables the
            // fields above.
            if (loadingState.value) LinearProgressIndicator(modifier = Modifier.Companion.fillMaxWidth())
        }
    }
}
