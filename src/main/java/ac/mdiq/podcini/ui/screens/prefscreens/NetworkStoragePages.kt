/*
 * The Providers, Automation and NetworkStorage settings pages, as NetworkStorageKt's page lambda
 * (NetworkStorageKtExternalSyntheticLambda6) lays them out by section ("providers", "automation",
 * "downloads"): provider apps and their status; feed updates with the next refresh time, media
 * sizes, enqueue and auto-download rows; storage, media cleanup and network rows ending in the
 * proxy action, which opens ProxyDialog. Each row reads the stored AppPrefs and writes its change
 * back through upsertBlk; the feed-update interval also reschedules the periodic refresh and the
 * proxy dialog hands the stored proxy to PodciniHttpClient.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.shared.PodciniHttpClient
import ac.mdiq.podcini.shared.ProxyConfig
import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.sourcing.AppGatewayRegistry
import ac.mdiq.podcini.sourcing.feed.FeedUpdateManager
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.utils.fullDateTimeString
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.net.Proxy
import studio.beldavan.podcini.R

/** The Providers page. */
@Composable
fun ProvidersScreen() {
    // The providers section uses neither the next-refresh key nor the proxy flag, so this page
    // passes fresh throwaway states that nothing else reads.
    val prefs = appPrefsFlow.collectAsStateWithLifecycle()
    SettingsPage { NetworkStorageContent("providers", prefs, remember { mutableStateOf("") }, remember { mutableStateOf(false) }) }
}

/** The Automation page. */
@Composable
fun AutomationScreen() {
    // The next-refresh key starts as "", which is not "0", so the next refresh time shows from the
    // first composition. The proxy flag is unused on this page.
    val prefs = appPrefsFlow.collectAsStateWithLifecycle()
    SettingsPage { NetworkStorageContent("automation", prefs, remember { mutableStateOf("") }, remember { mutableStateOf(false) }) }
}

/** The storage and network page; its proxy row opens ProxyDialog. */
@Composable
fun NetworkStorageScreen() {
    val prefs = appPrefsFlow.collectAsStateWithLifecycle()
    // This flag is shared between the proxy row, which raises it, and the dialog below, which
    // lowers it on confirm or dismiss. The dialog sits outside SettingsPage, so it is drawn over
    // the page rather than as one of its rows.
    val proxyState = remember { mutableStateOf(false) }
    SettingsPage { NetworkStorageContent("downloads", prefs, remember { mutableStateOf("") }, proxyState) }
    if (proxyState.value) ProxyDialog { proxyState.value = false }
}

/** The rows of one section; nextRefreshState keys the next refresh time, "0" hides it. */
@Composable
internal fun ColumnScope.NetworkStorageContent(section: String, prefs: State<AppPrefs>, nextRefreshState: MutableState<String>, proxyState: MutableState<Boolean>) {
    val context = LocalContext.current
    // Each block draws only when its section matches. "automation" and "downloads" each own two
    // blocks, and their rows follow in source order. Any other section string draws nothing.
    if (section == "providers") {
        SettingsSection(R.string.settings_external_sources)
        SettingsSwitch(R.string.pref_use_external_apps, R.string.pref_use_external_app_sum, prefs.value.loadExternalApp) { enabled ->
            val saved = upsertBlk(prefs.value) { it.loadExternalApp = enabled }
            // The registry is initialised from the record upsertBlk returns rather than from
            // prefs.value, which may still hold the old value at this point. Each toggle builds a
            // new scope on the main dispatcher.
            AppGatewayRegistry.initialize(saved.loadExternalApp, CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
        }
        SettingsDescription(stringResource(R.string.ux_providers_steps))
        // This is collected even while external apps are off, so the status text is current as
        // soon as the switch is turned on.
        val gatewayState = AppGatewayRegistry.state.collectAsStateWithLifecycle()
        if (prefs.value.loadExternalApp) {
            val text = when (val state = gatewayState.value) {
                is AppGatewayRegistry.GatewayState.Ready -> {
                    // Names are taken from the clients' attributes, nulls dropped and duplicates
                    // merged. For example, clients named A, A and one without attributes give just
                    // "A". An empty list shows the "none" text.
                    val names = state.clients.mapNotNull { it.attributes?.name }.distinct()
                    if (names.isEmpty()) stringResource(R.string.ux_providers_none)
                    else stringResource(R.string.ux_providers_connected, names.joinToString())
                }
                is AppGatewayRegistry.GatewayState.Failed -> stringResource(R.string.ux_providers_failed)
                else -> stringResource(R.string.ux_providers_loading)
            }
            SettingsDescription(text)
        }
    }
    if (section == "automation") {
        SettingsSection(R.string.settings_feed_updates)
        SettingsNumber(R.string.feed_refresh_title, R.string.feed_refresh_sum, prefs.value.autoUpdateInterval, stringResource(R.string.time_minutes)) { interval ->
            upsertBlk(prefs.value) { it.autoUpdateInterval = interval }
            // The order matters. The interval is stored and the alarm restarted before the key
            // changes, so the remembered next-refresh text below is recomputed afterwards. An
            // interval of 0 sets the key to "0", which hides that line.
            FeedUpdateManager.restartUpdateAlarm(context, true)
            nextRefreshState.value = interval.toString()
        }
        // Kept until nextRefreshState changes: the last full update plus the interval, or from now
        // when no full update is recorded yet.
        val nextRefresh = remember(nextRefreshState.value) {
            // Worked example: with a 60-minute interval (3,600,000 ms) and a last full update at
            // time T, the line shows T + 3,600,000. With no update recorded, it is counted from
            // now instead.
            val intervalInMillis = FeedUpdateManager.getIntervalInMillis()
            val lastUpdateTime = appAttribsFlow.value.prefLastFullUpdateTime
            if (lastUpdateTime == 0L) {
                // When neither an update nor an interval exists, both branches land on the current
                // time. The else branch prefixes it with the "before" string.
                if (intervalInMillis != 0L) fullDateTimeString(nowInMillis() + intervalInMillis)
                else PodciniApp.getAppContext().getString(R.string.before) + fullDateTimeString(intervalInMillis + nowInMillis())
            } else fullDateTimeString(intervalInMillis + lastUpdateTime)
        }
        // Only the exact string "0" hides the line; the initial "" keeps it visible.
        if (nextRefreshState.value != "0") {
            Column(Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.feed_next_refresh_time) + " " + nextRefresh, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium)
            }
        }
        SettingsSwitch(R.string.pref_fetch_media_size, R.string.pref_fetch_media_size_sum, prefs.value.fetchmediaSizes) { v -> upsertBlk(prefs.value) { it.fetchmediaSizes = v } }
    }
    if (section == "downloads") {
        SettingsSection(R.string.settings_download_storage)
        SettingsSwitch(R.string.pref_watch_storage_title, R.string.pref_watch_storage_sum, prefs.value.checkAvailableSpace) { v -> upsertBlk(prefs.value) { it.checkAvailableSpace = v } }
        // Remembered once, so the same action instance serves every click.
        SettingsAction(R.string.folders_manage, R.string.folders_hint, onClick = remember { FolderManageLibraryAction(0) })
    }
    if (section == "automation") {
        SettingsSection(R.string.library_playlists)
        SettingsSwitch(R.string.pref_enqueue_downloaded_title, R.string.pref_enqueue_downloaded_summary, prefs.value.enqueueDownloaded) { v -> upsertBlk(prefs.value) { it.enqueueDownloaded = v } }
        SettingsSection(R.string.settings_auto_downloads)
        SettingsSwitch(R.string.pref_automatic_download_title, R.string.pref_automatic_download_sum, prefs.value.enableAutoDl) { v -> upsertBlk(prefs.value) { it.enableAutoDl = v } }
        // The cache size and battery rows exist only while auto downloads are on.
        if (prefs.value.enableAutoDl) {
            // This row is rebuilt with the latest episodeCacheSize on each recomposition, while
            // the write reads prefs.value at click time.
            SettingsNumber(R.string.pref_episode_cache_title, R.string.pref_episode_cache_summary, prefs.value.episodeCacheSize, stringResource(R.string.episodes_label)) { n ->
                upsertBlk(prefs.value) { it.episodeCacheSize = n }
            }
            SettingsSwitch(R.string.pref_automatic_download_on_battery_title, R.string.pref_automatic_download_on_battery_sum, prefs.value.enableAutoDownloadOnBattery) { v ->
                upsertBlk(prefs.value) { it.enableAutoDownloadOnBattery = v }
            }
        }
    }
    if (section == "downloads") {
        SettingsSection(R.string.settings_media_cleanup)
        // Turning this off keeps the stored autoDeleteLocal value; the row below only disables its
        // switch and swaps its summary.
        SettingsSwitch(R.string.settings_delete_after_playback, R.string.pref_auto_delete_sum, prefs.value.autoDelete) { v -> upsertBlk(prefs.value) { it.autoDelete = v } }
        // Local-file deletion is offered only while deletion after playback is on.
        SettingsSwitch(R.string.pref_auto_local_delete_title, if (prefs.value.autoDelete) R.string.pref_auto_local_delete_sum else R.string.context_enable_cleanup_first,
            prefs.value.autoDeleteLocal, prefs.value.autoDelete) { v -> upsertBlk(prefs.value) { it.autoDeleteLocal = v } }
        SettingsSwitch(R.string.pref_keeps_important_episodes_title, R.string.pref_keeps_important_episodes_sum, prefs.value.favoriteKeepsEpisode) { v -> upsertBlk(prefs.value) { it.favoriteKeepsEpisode = v } }
        SettingsSection(R.string.settings_network)
        // This only raises the flag; the proxy dialog itself is drawn by NetworkStorageScreen.
        SettingsAction(R.string.pref_proxy_title, R.string.pref_proxy_sum, onClick = { proxyState.value = true })
    }
}

/**
 * The proxy settings: type (DIRECT, HTTP, SOCKS), host, port, user and password, drafted from the
 * stored prefs. Confirm stores them and hands the stored proxy to PodciniHttpClient, whose next
 * request then goes through it; DIRECT clears host and port.
 */
@Composable
fun ProxyDialog(onDismissRequest: () -> Unit) {
    // The stored prefs are read once, not collected. The remember blocks below have no keys, so
    // the draft is seeded on first composition only, and later changes to stored prefs don't
    // overwrite what the user is editing.
    val stored = appPrefsFlow.value
    // The stored type is matched by name. An empty or unknown name falls back to DIRECT.
    val type = remember { mutableStateOf(Proxy.Type.entries.firstOrNull { it.name == stored.proxyType } ?: Proxy.Type.DIRECT) }
    val host = remember { mutableStateOf(stored.proxyHost) }
    // A stored port of 0 or below shows as an empty field rather than "0".
    val port = remember { mutableStateOf(if (stored.proxyPort > 0) stored.proxyPort.toString() else "") }
    val user = remember { mutableStateOf(stored.proxyUser) }
    val password = remember { mutableStateOf(stored.proxyPassword) }
    val showPassword = remember { mutableStateOf(false) }
    val direct = type.value == Proxy.Type.DIRECT
    // The port text is trimmed before parsing: " 8080 " gives 8080, while "" or "abc" gives null.
    val portNumber = port.value.trim().toIntOrNull()
    // A proxy other than DIRECT needs a host and a port in 1..65535.
    val valid = direct || (host.value.isNotBlank() && portNumber != null && portNumber in 1..65535)
    // For example, HTTP with host "h" and port "70000" is invalid, which disables Confirm. DIRECT
    // is always valid, whatever the hidden fields hold.
    AlertDialog(onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.pref_proxy_title)) },
        text = {
            Column {
                Column(Modifier.selectableGroup()) {
                    // The choices follow the order of Proxy.Type.entries, and picking one only
                    // changes the draft type.
                    Proxy.Type.entries.forEach { t -> SettingsChoice(t.name, type.value == t) { type.value = t } }
                }
                // The fields are hidden for DIRECT, but their drafts stay in state, so switching
                // back to HTTP or SOCKS shows the values typed earlier.
                if (!direct) {
                    OutlinedTextField(value = host.value, onValueChange = { host.value = it }, singleLine = true, label = { Text(stringResource(R.string.host_label)) },
                        modifier = Modifier.fillMaxWidth())
                    // isError flags only non-numeric text. A number outside 1..65535, such as 0,
                    // is not marked here but still disables Confirm through valid.
                    OutlinedTextField(value = port.value, onValueChange = { port.value = it }, singleLine = true, isError = portNumber == null,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth())
                    OutlinedTextField(value = user.value, onValueChange = { user.value = it }, singleLine = true, label = { Text(stringResource(R.string.ui_username)) },
                        modifier = Modifier.fillMaxWidth())
                    OutlinedTextField(value = password.value, onValueChange = { password.value = it }, singleLine = true, label = { Text(stringResource(R.string.ui_password)) },
                        visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth())
                    // This only toggles masking of the password field; the stored value is
                    // unaffected.
                    SettingsCheckbox(stringResource(R.string.ux_show_password), showPassword.value) { showPassword.value = it }
                }
            }
        },
        confirmButton = {
            TextButton(enabled = valid, onClick = {
                val saved = upsertBlk(appPrefsFlow.value) {
                    // The enum name is stored, which is the same string the lookup above matches
                    // on when the dialog opens again.
                    it.proxyType = type.value.name
                    // DIRECT blanks every connection field, so stale host, port and credentials
                    // are not kept.
                    it.proxyHost = if (direct) "" else host.value.trim()
                    // Confirm is enabled only when valid, so for non-DIRECT types portNumber is
                    // non-null by now and the 0 fallback is not reached.
                    it.proxyPort = if (direct) 0 else portNumber ?: 0
                    // The user name is trimmed, but the password on the next line is stored
                    // exactly as typed.
                    it.proxyUser = if (direct) "" else user.value.trim()
                    it.proxyPassword = if (direct) "" else password.value
                }
                // From the saved record: appPrefsFlow follows the database a moment later.
                PodciniHttpClient.proxyConfig = ProxyConfig(type.value, saved.proxyHost.ifEmpty { null }, saved.proxyPort,
                    saved.proxyUser.ifEmpty { null }, saved.proxyPassword.ifEmpty { null })
                onDismissRequest()
            }) { Text(stringResource(R.string.confirm_label)) }
        },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel_label)) } })
}
