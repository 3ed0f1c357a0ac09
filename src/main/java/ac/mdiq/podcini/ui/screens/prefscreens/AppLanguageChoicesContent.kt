/*
 * Lists each language option as one choice in a selectable group and marks the one whose tag
 * equals the current language. Choosing an option applies it as the app-wide locale and closes the
 * dialog through the shared flag.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.core.os.LocaleListCompat

@Composable
fun AppLanguageChoicesContent(openDialog: MutableState<Boolean>, currentLocale: String, locs: List<Pair<String, String>>) {
    Column(modifier = Modifier.selectableGroup()) {
        for (l in locs) {
            val selected = currentLocale == l.first
            SettingsChoice(l.second, selected) {
                // An empty tag yields an empty list, which returns the app to the system locale.
                val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(l.first)
                AppCompatDelegate.setApplicationLocales(appLocale)
                openDialog.value = false
            }
        }
    }
}
