/*
 * Builds the user-interface settings screen in Compose, covering language, appearance, navigation
 * shortcuts and the default start page. Values are read from appPrefsFlow and appAttribsFlow as
 * lifecycle-aware state, so the screen recomposes whenever either flow emits. Each dialog is
 * opened by a remembered boolean, and its draft choices live in remember blocks inside the if
 * branch, so they are created fresh on every opening. Cancelling drops the draft, and only a
 * confirm writes it back through upsertBlk. LibraryNavigationShortcutSetting decodes the stored
 * browse-preferences string, lets the user tick pins, and re-encodes the chosen ids in list order.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.decodeBrowsePreferences
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.storage.model.encodeBrowsePreferences
import ac.mdiq.podcini.ui.compose.Theme
import ac.mdiq.podcini.ui.compose.appTheme
import ac.mdiq.podcini.ui.screens.DefaultPages
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

@Composable
fun UserInterfaceScreen() {
    val prefs by appPrefsFlow.collectAsStateWithLifecycle()

    // Back while this page is composed returns to the page below it in Settings.
    BackHandler { pfNavBack() }
    SettingsPage {
        SettingsSection(R.string.settings_language_region)
        AppLanguageSetting()
        SettingsSection(R.string.appearance)
        // Maps the current theme to an index into themes. DARK gives 2 and LIGHT gives 1, while
        // SYSTEM and any other value give 0. For example, Theme.DARK yields 2, so the action shows
        // themes[2], the dark title.
        val curTheme = when (appTheme) {
            Theme.DARK -> 2
            Theme.LIGHT -> 1
            else -> 0
        }
        var showThemeDialog by remember { mutableStateOf(false) }
        // The order of this list must match the indices chosen above, because both the info text
        // and the radio selection index into it.
        val themes = listOf(R.string.pref_theme_title_automatic, R.string.pref_theme_title_light, R.string.pref_theme_title_dark)
        SettingsAction(text = stringResource(R.string.settings_theme), info = stringResource(themes[curTheme]), onClick = { showThemeDialog = true })
        if (showThemeDialog) {
            // There is no confirm action: picking a row assigns appTheme at once and closes the
            // dialog.
            AlertDialog(
                onDismissRequest = { showThemeDialog = false },
                confirmButton = {},
                dismissButton = { TextButton(onClick = { showThemeDialog = false }) { Text(stringResource(R.string.cancel_label)) } },
                icon = { Icon(painter = painterResource(R.drawable.ic_widget_themes), contentDescription = null) },
                title = {
                    Text(stringResource(R.string.pref_set_theme_title), style = MaterialTheme.typography.headlineSmall)
                    Column {
                        // The row click and the radio click run the same assignment, so tapping
                        // the label and tapping the button behave alike.
                        Row(Modifier.fillMaxWidth().clickable {
                            appTheme = Theme.SYSTEM
                            showThemeDialog = false
                        }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = curTheme == 0, onClick = {
                                appTheme = Theme.SYSTEM
                                showThemeDialog = false
                            })
                            Text(stringResource(themes[0]))
                        }
                        Row(Modifier.fillMaxWidth().clickable {
                            appTheme = Theme.LIGHT
                            showThemeDialog = false
                        }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = curTheme == 1, onClick = {
                                appTheme = Theme.LIGHT
                                showThemeDialog = false
                            })
                            Text(stringResource(themes[1]))
                        }
                        Row(Modifier.fillMaxWidth().clickable {
                            appTheme = Theme.DARK
                            showThemeDialog = false
                        }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = curTheme == 2, onClick = {
                                appTheme = Theme.DARK
                                showThemeDialog = false
                            })
                            Text(stringResource(themes[2]))
                        }
                    }
                }
            )
        }
        SettingsSwitch(titleRes = R.string.pref_dynamic_theme_title, summaryRes = R.string.pref_dynamic_theme_message, checked = prefs.useDynamicThemes, onCheckedChange = { v -> upsertBlk(prefs) { it.useDynamicThemes = v } })
        // The black-theme switch is shown only for the automatic and dark choices (indices 0 and
        // 2) and is hidden when the light theme is forced.
        if (curTheme != 1)   SettingsSwitch(titleRes = R.string.pref_black_theme_title, summaryRes = R.string.pref_black_theme_message, checked = prefs.themeBlack, onCheckedChange = { v -> upsertBlk(prefs) { it.themeBlack = v } })
        SettingsSwitch(titleRes = R.string.pref_episode_cover_title, summaryRes = R.string.pref_episode_cover_summary, checked = prefs.useEpisodeCover, onCheckedChange = { v -> upsertBlk(prefs) { it.useEpisodeCover = v } })
        SettingsSection(R.string.settings_navigation)
        LibraryNavigationShortcutSetting()
        var showDialog by remember { mutableStateOf(false) }
        // The info text is the restore-on-start label when restoreLastScreen is set. Otherwise it
        // is the label of the DefaultPages entry whose name equals prefs.defaultPage, and it is
        // null if no entry matches.
        SettingsAction(text = stringResource(R.string.pref_default_page), stringResource(R.string.pref_default_page_sum), info = appAttribsFlow.collectAsStateWithLifecycle().value.let {
            if (it.restoreLastScreen) stringResource(R.string.restore_on_start)
            else DefaultPages.entries.find { d -> d.name == prefs.defaultPage }?.res?.let { res -> stringResource(res) }
        }, onClick = { showDialog = true })
        if (showDialog) {
            // The draft is seeded from the stored page each time the dialog enters composition,
            // because this remember sits inside the showDialog branch.
            var newPage by remember { mutableStateOf(prefs.defaultPage) }
            // Takes a one-off snapshot of appAttribsFlow.value rather than collected state, which
            // is enough because the draft is only a starting value.
            var restoreLast by remember { mutableStateOf(appAttribsFlow.value.restoreLastScreen) }
            // Confirm writes both values with two separate upsertBlk calls. The page goes to prefs
            // and the restore flag goes to the app attributes, and dismissing writes neither.
            AlertDialog(onDismissRequest = { showDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        upsertBlk(prefs) { it.defaultPage = newPage }
                        upsertBlk(appAttribsFlow.value) { it.restoreLastScreen = restoreLast }
                        showDialog = false
                    }) { Text(stringResource(R.string.confirm_label)) }
                },
                dismissButton = { TextButton(onClick = { showDialog = false }) { Text(stringResource(R.string.cancel_label)) } },
                icon = { Icon(painter = painterResource(R.drawable.feed), contentDescription = null) },
                title = {
                    Text(stringResource(R.string.pref_set_default_page), style = MaterialTheme.typography.headlineSmall)
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        // Choosing restore leaves newPage unchanged, so confirming still stores
                        // the last page picked, or the original one, as defaultPage.
                        Row(Modifier.fillMaxWidth().clickable { restoreLast = true }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = restoreLast, onClick = { restoreLast = true })
                            Text(stringResource(R.string.restore_on_start))
                        }
                        DefaultPages.entries.forEach {stype ->
                            Row(Modifier.fillMaxWidth().clickable { restoreLast = false; newPage = stype.name }, verticalAlignment = Alignment.CenterVertically) {
                                // A page radio shows as selected only while restore is off. This
                                // keeps the restore row and the page rows mutually exclusive even
                                // though they are held in two variables.
                                RadioButton(selected = !restoreLast && newPage == stype.name, onClick = {
                                    restoreLast = false
                                    newPage = stype.name
                                })
                                Text(stringResource(stype.res))
                            }
                        }
                    }
                }
            )
        }
    }
}


@Composable
fun LibraryNavigationShortcutSetting() {
    val prefs by appPrefsFlow.collectAsStateWithLifecycle()
    // Decoding runs again only when the encoded string changes, not on every recomposition.
    val decoded = remember(prefs.libraryBrowsePreferences) {
        decodeBrowsePreferences(prefs.libraryBrowsePreferences)
    }
    var showDialog by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val title = stringResource(R.string.navigation_shortcut_title)
    // Labels are joined with the default ", " separator. With no drawer pins the joined string is
    // empty, so the "off" label is shown instead.
    val info = drawerPins(decoded).joinToString { it.label }.ifBlank { stringResource(R.string.navigation_shortcut_off) }
    SettingsAction(text = title, info = info, onClick = { showDialog = true })
    if (showDialog) {
        // The candidates are the current drawer pins first, then the other decoded pins, with
        // duplicates by destination removed so the first occurrence wins. The result is remembered
        // once per dialog opening, and its order fixes the saved order.
        val allAssignable = remember { (drawerPins(decoded) + decoded.pins).distinctBy { it.destination }  }
        // The selection starts as the ids of the pins already in the drawer.
        var selectedPinIds by remember {  mutableStateOf(drawerPins(decoded).map { it.id }.toSet()) }
        // Once saved is set, both buttons and the checkboxes are disabled and an outside dismiss
        // is ignored, which guards against a second confirm before the dialog leaves composition.
        var saved by remember { mutableStateOf(false) }
        AlertDialog(onDismissRequest = { if (!saved) showDialog = false },
            confirmButton = {
                TextButton(enabled = !saved, onClick = {
                    saved = true
                    showDialog = false
                    val selectedInOrder = allAssignable.filter { it.id in selectedPinIds }
                    coroutineScope.launch {
                        // The save runs in a coroutine and reads appPrefsFlow.value when it
                        // executes. Pins follow allAssignable order, not tap order: with candidates
                        // [A, B, C] and selection {C, A}, the stored list is [A, C]. The new
                        // LibraryBrowsePreferences is built from drawerPins alone, so other
                        // decoded fields are not carried over.
                        upsertBlk(appPrefsFlow.value) { it.libraryBrowsePreferences = encodeBrowsePreferences(LibraryBrowsePreferences(drawerPins = selectedInOrder)) }
                    }
                }) { Text(stringResource(R.string.confirm_label)) }
            },
            dismissButton = { TextButton(enabled = !saved, onClick = { showDialog = false }) { Text(stringResource(R.string.cancel_label)) } },
            icon = { Icon(imageVector = Icons.Default.SwapVert, contentDescription = null) },
            title = {
                Text(stringResource(R.string.drawer_assign_title), style = MaterialTheme.typography.headlineSmall)
                Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(7.dp)) {
                    Text(stringResource(R.string.drawer_assign_hint))
                    allAssignable.forEach { pin ->
                        Row(modifier = Modifier.fillMaxWidth().clickable {
                            // Each tap replaces the set with a new one, either minus or plus the
                            // id, so the state change triggers recomposition.
                            selectedPinIds = if (pin.id in selectedPinIds) selectedPinIds - pin.id else selectedPinIds + pin.id
                        }, verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(checked = pin.id in selectedPinIds, enabled = !saved, onCheckedChange = {
                                selectedPinIds = if (pin.id in selectedPinIds) selectedPinIds - pin.id else selectedPinIds + pin.id
                            })
                            // The icon is decorative, so the label text next to it carries the
                            // meaning.
                            Icon(imageVector = pin.icon, contentDescription = null)
                            // The label has a leading space as well as start padding, which adds
                            // to the gap after the icon.
                            Text(" " + pin.label, modifier = Modifier.padding(start = 8.dp))
                        }
                    }
                }
            }
        )
    }
}
