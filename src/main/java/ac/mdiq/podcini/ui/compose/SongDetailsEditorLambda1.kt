/*
 * Renders one of two composables, picked by classId. With 0 it shows value as plain tooltip text
 * inside the TooltipScope passed as scope. With any other id it treats value as the app
 * preferences state and draws a settings screen with language, appearance and navigation sections.
 * The settings branch reads preferences from prefs and app attributes from appAttribsFlow, and
 * keeps each dialog's visibility in a remembered MutableState flag. It hands these flags and prefs
 * to separate callback classes, and each dialog is composed only while its flag is true.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.lyrics.LyricsPanelLambda17
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.DefaultPages
import ac.mdiq.podcini.ui.screens.MusicBrowseControlsLambda16
import ac.mdiq.podcini.ui.screens.prefscreens.AppLanguageSetting
import ac.mdiq.podcini.ui.screens.prefscreens.LibraryNavigationShortcutSetting
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsAction
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsSection
import ac.mdiq.podcini.ui.screens.prefscreens.SettingsSwitch
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda10
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda11
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda12
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda13
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda14
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda3
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda4
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda6
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda7
import ac.mdiq.podcini.ui.screens.prefscreens.UserInterfaceLambda9
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

class SongDetailsEditorLambda1(private val `value`: Any, private val classId: Byte) {
  @Composable
  public operator fun invoke(scope: Any?) {
    // A classId of 0 needs value to be a String and scope a TooltipScope; any other id needs value
    // to be a State<AppPrefs> and never reads scope, and a value of the wrong type fails the cast
    // with ClassCastException.
    when (classId) {
      0.toByte() ->  {
        val tooltipText = value as String
        val tooltipScope: TooltipScope = scope as TooltipScope
        tooltipScope.PlainTooltip { ->
          Text(text = tooltipText)
          Unit
        }
      }
      else -> {
        val prefs: State<AppPrefs> = value as State<AppPrefs>
        SettingsSection(titleRes = R.string.settings_language_region)
        AppLanguageSetting()
        SettingsSection(titleRes = R.string.appearance)
        // position of the current theme in the option list below
        var i: Int
        // Maps the theme ordinal onto an index into themeOptions: ordinal 0 gives 1 (light),
        // ordinal 1 gives 2 (dark) and every other ordinal gives 0 (automatic), so ordinal 1 makes
        // the action show the dark title.
        i =
            when (appTheme.ordinal) {
              0 -> 1
              1 -> 2
              else -> 0
            }
        // Remembered so the open or closed state survives recomposition; the same flag goes to the
        // action's click callback and to the dialog's dismiss callbacks.
        val showTextDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
        val themeOptions: List<Int> = listOf(R.string.pref_theme_title_automatic,
            R.string.pref_theme_title_light, R.string.pref_theme_title_dark)
        SettingsAction(title = stringResource(id = R.string.settings_theme),
            otherInfo = stringResource(id = themeOptions[i]),
            onClick = remember({ UserInterfaceLambda3(showTextDialog) }))
        if (showTextDialog.value) {
          AlertDialog(onDismissRequest = remember({ UserInterfaceLambda7(showTextDialog) }), confirmButton = { },
              dismissButton = LyricsPanelLambda17(showTextDialog, 1),
              title = { }, text = UserInterfaceLambda9(themeOptions, i, showTextDialog))
        }
        val useDynamicThemes: Boolean = prefs.value.useDynamicThemes
        SettingsSwitch(title = R.string.pref_dynamic_theme_title,
            summary = R.string.pref_dynamic_theme_message, checked = useDynamicThemes,
            onCheckedChange = remember(prefs, {
            UserInterfaceLambda10(prefs)
          }))
        // The black-theme switch is left out when index 1 (light) is selected and shown for
        // automatic and dark.
        if (i!=1) {
          val themeBlack: Boolean = prefs.value.themeBlack
          SettingsSwitch(title = R.string.pref_black_theme_title,
              summary = R.string.pref_black_theme_message, checked = themeBlack,
              onCheckedChange = remember(prefs, { UserInterfaceLambda11(prefs) }))
        }
        val prefShowMediaCovers: Boolean = !(prefs.value.hideMediaCovers)
        SettingsSwitch(title = R.string.show_media_covers,
            summary = R.string.show_media_covers_summary, checked = prefShowMediaCovers,
            onCheckedChange = remember(prefs, { UserInterfaceLambda12(prefs) }))
        val prefEpisodeCover: Boolean = prefs.value.useEpisodeCover
        SettingsSwitch(title = R.string.pref_episode_cover_title,
            summary = R.string.pref_episode_cover_summary, checked = prefEpisodeCover,
            disabled = prefs.value.hideMediaCovers, onCheckedChange = remember(prefs,
            { UserInterfaceLambda13(prefs, 0) }))
        SettingsSection(titleRes = R.string.settings_navigation)
        LibraryNavigationShortcutSetting()
        val showDefaultPageDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
        val appAttribs: AppAttribs
        // Collecting with lifecycle awareness recomposes this screen whenever appAttribsFlow emits
        // and pauses collection while the lifecycle is below started.
        appAttribs = appAttribsFlow.collectAsStateWithLifecycle().value
        // With last-screen restore on, that wording replaces the page name; otherwise the summary
        // is the label of the DefaultPages entry whose name equals the stored defaultPage, or null
        // when the stored value names no entry.
        val defaultPageSummary: String?
        if (appAttribs.restoreLastScreen) defaultPageSummary = stringResource(id = R.string.restore_on_start)
        else {
          val item: DefaultPages? = DefaultPages.entries.find({ `it`: DefaultPages ->
            `it`.name == prefs.value.defaultPage
          })
          if (item == null) defaultPageSummary = null
          else {
            defaultPageSummary = stringResource(id = (item).res)
          }
        }
        SettingsAction(title = stringResource(id = R.string.pref_default_page),
            summary = stringResource(id = R.string.pref_default_page_sum), onClick =
            remember({ UserInterfaceLambda14(showDefaultPageDialog) }), otherInfo = defaultPageSummary)
        if (showDefaultPageDialog.value) {
          // These remember calls sit inside the if, so their state is dropped when the dialog
          // closes and each opening starts again from the current defaultPage and the current
          // appAttribsFlow value.
          val chosenPref: MutableState<String> = remember { mutableStateOf(prefs.value.defaultPage) }
          val restoreChecked: MutableState<Boolean> = remember { mutableStateOf(appAttribsFlow.value.restoreLastScreen) }
          AlertDialog(onDismissRequest = remember({ SongDetailsEditorLambda15(showDefaultPageDialog, 1) }), confirmButton =
          UserInterfaceLambda4(chosenPref, restoreChecked, showDefaultPageDialog, prefs), dismissButton =
          MusicBrowseControlsLambda16(showDefaultPageDialog, 1), title = { }, text =
          UserInterfaceLambda6(restoreChecked, chosenPref))
        }
      }
    }
  }
}
