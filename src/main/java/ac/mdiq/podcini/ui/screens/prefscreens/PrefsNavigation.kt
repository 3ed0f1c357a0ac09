/*
 * The Settings route's own navigation. pfBackStack holds the PFNavKey pages opened inside
 * Settings, Portal first; SettingsScreen (ui/screens) shows the page on top of it and hands back
 * presses to pfNavBack, which pops one page and reports false once only the portal is left (the caller then
 * leaves Settings with navBack). openSetting pushes a page, first trimming the stack to the
 * portal when asked. The portal itself is the search field and the menu of PrefsScreenContent.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.ui.screens.Diagnostics
import ac.mdiq.podcini.ui.screens.navTo
import android.media.RingtoneManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

/** The pages opened inside Settings, the portal at the bottom. */
val pfBackStack: SnapshotStateList<PFNavKey> = mutableStateListOf(PFNav.Portal)

/** Pops the top settings page; false when only the portal (or nothing) is left. */
fun pfNavBack(): Boolean {
    if (pfBackStack.size <= 1) return false
    pfBackStack.removeLastOrNull()
    return true
}

/** Opens a settings page, first dropping every page above the portal when clearBackStack is set. */
fun openSetting(clearBackStack: Boolean, key: PFNavKey) {
    if (clearBackStack) while (pfBackStack.size > 1) pfBackStack.removeLastOrNull()
    pfBackStack.add(key)
}

internal class OpenImportExportSettingAction(private val clearBackStack: Boolean) : () -> Unit {
    override fun invoke() {
        openSetting(clearBackStack, PFNav.ImportExport)
    }
}

/** The portal's "about and help" row opens the About page. */
internal class OpenHelpSettingAction(private val clearBackStack: Boolean) : () -> Unit {
    override fun invoke() {
        openSetting(clearBackStack, PFNav.About)
    }
}

internal class OpenDiagnosticsAction : () -> Unit {
    override fun invoke() {
        navTo(Diagnostics)
    }
}

/** The portal: the settings search and the menu of pages. */
@Composable
fun PortalScreen() {
    val query = remember { mutableStateOf("") }
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        PrefsScreenContent(query, context, false)
    }
}

/** The Playback page: PlaybackSettingsContent with the stored prefs and the ringtone picker. */
@Composable
fun PlaybackScreen() {
    val context = LocalContext.current
    val appPrefs = appPrefsFlow.collectAsStateWithLifecycle()
    val appAttribs = appAttribsFlow.collectAsStateWithLifecycle()
    val ringtoneUri: MutableState<String?> = remember { mutableStateOf(null) }
    val ringtoneTitle: MutableState<String?> = remember { mutableStateOf(null) }
    val picked = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) ?: return@rememberLauncherForActivityResult
        ringtoneUri.value = uri.toString()
        ringtoneTitle.value = RingtoneManager.getRingtone(context, uri)?.getTitle(context)
        picked.value = true
    }
    val content = remember { PlaybackSettingsContent(appPrefs, appAttribs, ringtoneUri, launcher, ringtoneTitle, picked) }
    SettingsPage { content(this) }
}

/** The Notification page: in-app notices, the system notification settings and the skip buttons. */
@Composable
fun NotificationPrefScreen() {
    val context = LocalContext.current
    val appPrefs by appPrefsFlow.collectAsStateWithLifecycle()
    SettingsPage {
        SettingsSection(R.string.notice_in_app)
        SettingsAction(R.string.notice_title, R.string.notice_settings_summary, onClick = remember { OpenNotificationsAction() })
        SettingsSection(R.string.settings_android_notifications)
        SettingsAction(R.string.settings_manage_notifications, R.string.settings_notifications_summary,
            onClick = remember(context) { OpenAppNotificationSettingsAction(context) })
        SettingsSection(R.string.settings_playback_notification)
        SettingsSwitch(R.string.pref_show_notification_skip_title, R.string.pref_show_notification_skip_sum, appPrefs.showSkip) {
            upsertBlk(appPrefs) { p -> p.showSkip = it }
        }
    }
}
