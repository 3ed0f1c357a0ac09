/*
 * Builds the user-interface settings page in Jetpack Compose, covering language, appearance,
 * navigation shortcuts and the start page. Each row shows a summary taken from preferences read
 * through appPrefsFlow or appAttribsFlow, and clicking it sets a flag that shows an AlertDialog.
 * Each dialog keeps its draft state in remember blocks created when it appears, so cancelling
 * discards edits and reopening starts again from the stored values. Edits are written only on
 * confirm, except theme radio buttons, which apply on tap, and switches, which write straight to
 * appPrefs.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.model.decodeBrowsePreferences
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.screens.DefaultPages
import ac.mdiq.podcini.ui.compose.AppTheme
import ac.mdiq.podcini.ui.compose.appTheme
import ac.mdiq.podcini.ui.compose.setAppTheme
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

/**
 * Shows the pins currently placed in the drawer and lets the user choose which pins appear there;
 * the choice is saved as position and id pairs through a flow update.
 */
@Composable
fun LibraryNavigationShortcutSetting() {
    val appPrefs by appPrefsFlow.collectAsStateWithLifecycle()
    // Decoding reruns only when the stored encoded string changes, not on every recomposition.
    val preferences = remember(appPrefs.libraryBrowsePreferences) {
        decodeBrowsePreferences(appPrefs.libraryBrowsePreferences)
    }
    val showDialog = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val title = stringResource(R.string.navigation_shortcut_title)
    // The summary joins drawer pin titles with commas, for example "News, Music"; if the joined
    // text is blank, as when no pins are in the drawer, the off label is shown.
    val summary = drawerPins(preferences).joinToString(", ") { it.title }.ifBlank {
        stringResource(R.string.navigation_shortcut_off)
    }
    SettingsAction(title, value = summary) { showDialog.value = true }
    if (showDialog.value) {
        // Computed once each time the dialog opens: current drawer pins come first, then all pins.
        // distinctBy keeps the first pin for each destination, so drawer pins keep their leading
        // order and are not listed twice.
        val pins = remember {
            (drawerPins(preferences) + preferences.pins).distinctBy { it.destination }
        }
        // Draft selection seeded from the drawer pins, discarded if the dialog is cancelled.
        val selectedIds = remember { mutableStateOf(drawerPins(preferences).map { it.id }.toSet()) }
        // Set while the selection is being saved; blocks edits and closing meanwhile
        val saving = remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = { if (!saving.value) showDialog.value = false },
            title = { Text(stringResource(R.string.navigation_shortcut_title)) },
            text = {
                Column {
                    pins.forEach { pin ->
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth().clickable(enabled = !saving.value) {
                                // Tapping anywhere on the row toggles the pin; a new set is
                                // assigned so the state change triggers recomposition.
                                val ids = selectedIds.value.toMutableSet()
                                if (ids.contains(pin.id)) ids.remove(pin.id)
                                else ids.add(pin.id)
                                selectedIds.value = ids
                            }.padding(vertical = 4.dp)
                        ) {
                            Checkbox(
                                checked = pin.id in selectedIds.value,
                                onCheckedChange = { checked ->
                                    val ids = selectedIds.value.toMutableSet()
                                    if (checked) ids.add(pin.id) else ids.remove(pin.id)
                                    selectedIds.value = ids
                                },
                                enabled = !saving.value
                            )
                            Spacer(modifier = Modifier.size(8.dp))
                            Text(pin.title)
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(enabled = !saving.value, onClick = {
                    saving.value = true
                    val selected = selectedIds.value
                    scope.launch {
                        browsePreferencesFlow.update {
                            // Each kept pin is stored with its index in the merged list, not its
                            // rank among the selected pins: with pins [A, B, C] and A and C
                            // ticked, this gives [(0, A.id), (2, C.id)].
                            it.copy(shortcutPinIds = pins.withIndex().filter { (_, pin) -> pin.id in selected }
                                .map { (index, pin) -> index to pin.id })
                        }
                        // The dialog closes only after the update finishes, so a second confirm or
                        // a dismissal cannot interleave with the save.
                        saving.value = false
                        showDialog.value = false
                    }
                }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { TextButton(enabled = !saving.value, onClick = { showDialog.value = false }) { Text(stringResource(R.string.cancel_label)) } },
        )
    }
}

@Composable
fun UserInterfaceScreen() {
    val appPrefs by appPrefsFlow.collectAsStateWithLifecycle()
    // A disabled handler leaves system back presses to the enclosing navigation while this screen
    // is composed.
    BackHandler(false) { }
    SettingsPage {
        SettingsSection(R.string.settings_language_region)
        AppLanguageSetting()
        SettingsSection(R.string.appearance)
        // Index into themeTitles: 0 automatic, 1 light, 2 dark
        val themeIndex = when (appTheme) {
            AppTheme.DARK -> 2
            AppTheme.LIGHT -> 1
            else -> 0
        }
        val showThemeDialog = remember { mutableStateOf(false) }
        val themeTitles = listOf(R.string.pref_theme_title_automatic, R.string.pref_theme_title_light, R.string.pref_theme_title_dark)
        val themeName = stringResource(R.string.settings_theme)
        // The summary is the title at themeIndex, so any theme other than DARK or LIGHT is shown
        // as automatic.
        SettingsAction(themeName, value = stringResource(themeTitles[themeIndex])) { showThemeDialog.value = true }
        if (showThemeDialog.value) {
            AlertDialog(
                onDismissRequest = { showThemeDialog.value = false },
                title = { Text(stringResource(R.string.settings_theme)) },
                text = {
                    Column {
                        themeTitles.forEachIndexed { index, item ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                RadioButton(index == themeIndex, {
                                    // Maps the tapped index back to a theme using the same mapping
                                    // as themeIndex. Index 0 takes the first AppTheme entry, in
                                    // declaration order, that is neither DARK nor LIGHT. The theme
                                    // applies at once and the dialog closes, which is why
                                    // confirmButton is empty.
                                    setAppTheme(AppTheme.entries.first { theme ->
                                        when (theme) {
                                            AppTheme.DARK -> 2
                                            AppTheme.LIGHT -> 1
                                            else -> 0
                                        } == index
                                    })
                                    showThemeDialog.value = false
                                })
                                Text(stringResource(item))
                            }
                        }
                    }
                },
                confirmButton = { },
                dismissButton = { TextButton(onClick = { showThemeDialog.value = false }) { Text(stringResource(R.string.cancel_label)) } },
            )
        }
        SettingsSwitch(R.string.pref_dynamic_theme_title, R.string.pref_dynamic_theme_message,
            appPrefs.useDynamicThemes) { appPrefs.useDynamicThemes = it }
        // The black theme option is hidden while the light theme is chosen, and shown for the
        // automatic and dark themes.
        if (themeIndex != 1) {
            SettingsSwitch(R.string.pref_black_theme_title, R.string.pref_black_theme_message,
                appPrefs.themeBlack) { appPrefs.themeBlack = it }
        }
        // The switch shows the inverse of hideMediaCovers and writes the inverse back, so on means
        // covers are shown.
        SettingsSwitch(R.string.show_media_covers, R.string.show_media_covers_summary,
            !appPrefs.hideMediaCovers) { appPrefs.hideMediaCovers = !it }
        // This switch also receives whether covers are shown, which ties it to the media covers
        // switch above.
        SettingsSwitch(R.string.pref_episode_cover_title, R.string.pref_episode_cover_summary,
            appPrefs.useEpisodeCover, !appPrefs.hideMediaCovers) { appPrefs.useEpisodeCover = it }
        SettingsSection(R.string.settings_navigation)
        LibraryNavigationShortcutSetting()
        val showPageDialog = remember { mutableStateOf(false) }
        val pageTitle = stringResource(R.string.pref_default_page)
        val pageSummary = stringResource(R.string.pref_default_page_sum)
        val attribs by appAttribsFlow.collectAsStateWithLifecycle()
        // Restoring the last screen overrides the default page in the summary. Otherwise the
        // stored name is matched against DefaultPages names, and a name with no match gives a null
        // value.
        val pageName = when {
            attribs.restoreLastScreen -> stringResource(R.string.restore_on_start)
            else -> DefaultPages.entries.firstOrNull { it.name == appPrefs.defaultPage }?.let { stringResource(it.res) }
        }
        SettingsAction(pageTitle, pageSummary, pageName) { showPageDialog.value = true }
        if (showPageDialog.value) {
            // Draft values are read once when the dialog opens; restoreLast reads the flow's
            // current value directly rather than the collected attribs.
            val selectedPage = remember { mutableStateOf(appPrefs.defaultPage) }
            val restoreLast = remember { mutableStateOf(appAttribsFlow.value.restoreLastScreen) }
            AlertDialog(
                onDismissRequest = { showPageDialog.value = false },
                title = { Text(stringResource(R.string.pref_default_page)) },
                text = {
                    Column {
                        SettingsCheckbox(stringResource(R.string.restore_on_start), restoreLast.value) { restoreLast.value = it }
                        // When restoring is ticked, the page choices are hidden but selectedPage
                        // keeps its draft, and confirm still writes that draft to defaultPage.
                        if (!restoreLast.value) {
                            Column(Modifier.selectableGroup()) {
                                DefaultPages.entries.forEach { page ->
                                    SettingsChoice(stringResource(page.res), selectedPage.value == page.name) {
                                        selectedPage.value = page.name
                                    }
                                }
                            }
                        }
                    }
                },
                confirmButton = {
                    TextButton(onClick = {
                        appPrefs.defaultPage = selectedPage.value
                        appAttribsFlow.value.restoreLastScreen = restoreLast.value
                        showPageDialog.value = false
                    }) { Text(stringResource(R.string.confirm)) }
                },
                dismissButton = { TextButton(onClick = { showPageDialog.value = false }) { Text(stringResource(R.string.cancel_label)) } },
            )
        }
    }
}
