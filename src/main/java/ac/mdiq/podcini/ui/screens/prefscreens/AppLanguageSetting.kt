/*
 * Shows the app's language preference as a settings row and lets the user pick a language from a
 * dialog. It reads the current per-app locale list through AppCompat. The first locale's language code picks
 * which entry is labelled and marked as selected. Choosing an entry applies it as the application
 * locale through AppCompat and closes the dialog.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.LocaleListCompat
import studio.beldavan.podcini.R

@Composable
fun AppLanguageSetting() {
    // rememberSaveable keeps the open or closed state of the dialog when the screen is recreated.
    var openDialog by rememberSaveable { mutableStateOf(false) }

    val activeLangs = AppCompatDelegate.getApplicationLocales()
    // Only the first locale counts. An empty list yields an empty string, which matches the System
    // entry's key.
    val activeLang = activeLangs[0]?.language ?: ""

    // Each key is a language tag passed to forLanguageTags. The empty key gives an empty locale
    // list, which tells AppCompat to follow the system language.
    val availableLanguages = listOf(
        Pair("", stringResource(R.string.app_language_system)),
        Pair("en", stringResource(R.string.app_language_english)),
        Pair("fr", stringResource(R.string.app_language_french)))

    // Falls back to the locale's own display name when it is not one of the listed languages
    val langString = availableLanguages.firstOrNull { it.first == activeLang }?.second ?: activeLangs[0]?.getDisplayName(activeLangs[0]!!) ?: ""

    SettingsAction(stringResource(R.string.app_language), stringResource(R.string.app_language_summary), langString) { openDialog = true }
    if (openDialog) {
        AlertDialog(onDismissRequest = { openDialog = false },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { openDialog = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(R.string.app_language)) },
            text = { Column(Modifier.selectableGroup()) {
                availableLanguages.forEach { (key, value) ->
                    SettingsChoice(value, activeLang == key) {
                        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(key))
                        // The dialog closes only after the new locale has been requested.
                        openDialog = false
                    }
                }
            }
            }
        )
    }
}
