/*
 * Renders the top-level settings screen inside a column: a single-line search field bound to a
 * shared query string, then either search hits or a fixed menu of category links. The text field
 * writes every keystroke into the state, and SearchClearIconContent reads the same state to offer
 * a clear button. When the query is not blank, each entry in settingsSearchEntries is matched
 * against its localized text, and the hits are shown under category headers, each opened through
 * SearchResultAction. When the query is blank, the menu items each wrap an open action that passes
 * clearBackStack on to openSetting.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
internal fun ColumnScope.PrefsScreenContent(
    state: MutableState<String>,
    context: Context,
    clearBackStack: Boolean
) {
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    OutlinedTextField(
        value = state.value,
        onValueChange = remember(state) { { text: String -> state.value = text } },
        modifier = modifier,
        label = { Text(stringResource(R.string.search_label)) },
        trailingIcon = { SearchClearIconContent(state) },
        singleLine = true
    )
    // A query of only whitespace counts as blank, so it shows the menu rather than an empty
    // search.
    if (!state.value.isBlank()) {
        // The filter runs again only when the query text or the context changes, so the string
        // lookups are not repeated on unrelated recompositions.
        val matches = remember(state.value, context) {
            settingsSearchEntries.filter { entry ->
                val text = state.value
                val title = context.getString(entry.title)
                // A zero resource id marks an absent summary or alias list, so it becomes an empty
                // string instead of being passed to getString.
                val summary = if (entry.summary != 0) context.getString(entry.summary) else ""
                val category = context.getString(entry.category)
                val aliases = if (entry.aliases != 0) context.getString(entry.aliases) else ""
                // The query and the combined entry text both go through settingsSearchText, so
                // they are compared in the same form.
                val haystack = settingsSearchText("$title $summary $category $aliases")
                // Every whitespace-separated token of the query must occur in the entry's combined text
                val tokens = settingsSearchText(text).split("\\s+".toRegex())
                // Token order does not matter: the query "del auto" matches any entry whose text
                // contains both "auto" and "del". An empty token, which split yields at a leading
                // or trailing space, is contained in every string and so never rejects an entry.
                tokens.all { haystack.contains(it) }
            }
        }
        // With no hits, two descriptions are shown, and the first one formats the query into its
        // message.
        if (matches.isEmpty()) {
            SettingsDescription(stringResource(R.string.ux_settings_no_results, state.value))
            SettingsDescription(stringResource(R.string.ux_settings_search_hint))
        } else {
            // groupBy keeps the order in which categories first appear and the entry order within
            // each, so sections follow the order of settingsSearchEntries.
            val grouped = matches.groupBy { it.category }
            for ((currentSection, entries) in grouped) {
                SettingsSection(currentSection)
                for (entry in entries) {
                    // Keyed on both the flag and the entry, so a row gets a new action only when
                    // either one changes.
                    SettingsAction(entry.title, onClick = remember(clearBackStack, entry) { SearchResultAction(entry, clearBackStack) })
                }
            }
        }
        // Returning here keeps the search results and the fixed menu from ever showing together.
        return
    }
    SettingsSection(R.string.settings_listening)
    SettingsAction(R.string.playback_pref, onClick = remember(clearBackStack) { OpenPlaybackSettingAction(clearBackStack) })
    SettingsAction(R.string.archive_appearance, R.string.archive_appearance_summary, onClick = remember(clearBackStack) { OpenInterfaceSettingAction(clearBackStack) })
    SettingsAction(R.string.notification_pref_fragment, onClick = remember(clearBackStack) { OpenNotificationSettingAction(clearBackStack) })
    SettingsSection(R.string.library)
    SettingsAction(R.string.archive_storage, onClick = remember(clearBackStack) { OpenNetworkStorageSettingAction(clearBackStack) })
    SettingsAction(R.string.archive_library_automation, R.string.settings_automation_hint, onClick = remember(clearBackStack) { OpenAutomationSettingAction(clearBackStack) })
    SettingsAction(R.string.archive_providers, R.string.archive_provider_summary, onClick = remember(clearBackStack) { OpenProvidersSettingAction(clearBackStack) })
    SettingsSection(R.string.settings_data)
    SettingsAction(R.string.import_export_pref, onClick = remember(clearBackStack) { OpenImportExportSettingAction(clearBackStack) })
    SettingsAction(R.string.archive_sync_backup, onClick = remember(clearBackStack) { OpenSyncSettingAction(clearBackStack) })
    SettingsSection(R.string.ux_settings_support)
    SettingsAction(R.string.settings_about_help, onClick = remember(clearBackStack) { OpenHelpSettingAction(clearBackStack) })
    // This action takes no back-stack flag, so it is remembered without keys and built once for
    // the composition.
    SettingsAction(R.string.diagnostics_title, R.string.diagnostics_settings_summary, onClick = remember { OpenDiagnosticsAction() })
}
