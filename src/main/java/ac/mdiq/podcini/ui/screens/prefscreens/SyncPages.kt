/*
 * The Sync settings page: server sync (SynchronizationScreen), the device identifier and the
 * receive row, as ArchiveSyncContent lays them out. SynchronizationScreen offers the sync services
 * (SynchronizationProviderViewData) with a login dialog for the server's host, port, user name and
 * password, stored in SyncPrefs; once one is chosen it offers a sync of the changes now (the
 * SyncService work), a full sync (the last-sync times reset first, so everything is exchanged) and
 * logging out (provider, credentials and sync times cleared).
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.syncPrefs
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.SyncPrefs
import ac.mdiq.podcini.sync.SynchronizationProviderViewData
import ac.mdiq.podcini.ui.compose.ArchivePlayerSyncWorkEnqueue
import ac.mdiq.podcini.ui.screens.ReceiveContentDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

/** The Sync page; the receive row opens ReceiveContentDialog on the stored transfer port. */
@Composable
fun SyncScreen() {
    val receiving = remember { mutableStateOf(false) }
    val content = remember { ArchiveSyncContent(receiving) }
    if (receiving.value) ReceiveContentDialog(0, onDismissRequest = { receiving.value = false })
    SettingsPage { content(this) }
}

/** The sync service rows; prefs follows the stored SyncPrefs as this page writes them. */
@Composable
fun SynchronizationScreen() {
    val prefs = remember { mutableStateOf(syncPrefs) }
    val showLogin = remember { mutableStateOf(false) }
    val chosen = SynchronizationProviderViewData.entries.firstOrNull { it.name == prefs.value.SELECTED_SYNC_PROVIDER }
    SettingsAction(stringResource(R.string.synchronization_choose_title), "",
        if (chosen != null) "${chosen.name}: ${prefs.value.PREF_USERNAME}@${prefs.value.PREF_HOSTNAME}:${prefs.value.PREF_HOSTPORT}"
        else stringResource(R.string.synchronization_summary_unchoosen)) { showLogin.value = true }
    if (showLogin.value) SyncLoginDialog(prefs) { showLogin.value = false }
    if (chosen != null) {
        SettingsAction(R.string.synchronization_sync_changes_title, R.string.synchronization_sync_summary, onClick = remember { ArchivePlayerSyncWorkEnqueue() })
        SettingsAction(R.string.synchronization_full_sync_title, R.string.synchronization_force_sync_summary, onClick = {
            prefs.value = upsertBlk(prefs.value) { it.LAST_SUBSCRIPTION_SYNC_TIMESTAMP = 0L; it.LAST_EPISODE_ACTIONS_SYNC_TIMESTAMP = 0L }
            ArchivePlayerSyncWorkEnqueue().invoke()
        })
        SettingsAction(R.string.synchronization_logout, onClick = {
            prefs.value = upsertBlk(prefs.value) {
                it.SELECTED_SYNC_PROVIDER = null
                it.PREF_USERNAME = ""; it.PREF_PASSWORD = ""
                it.LAST_SUBSCRIPTION_SYNC_TIMESTAMP = 0L; it.LAST_EPISODE_ACTIONS_SYNC_TIMESTAMP = 0L
            }
        })
    }
}

/** Chooses the service and stores the server's host, port, user name and password. */
@Composable
private fun SyncLoginDialog(prefs: MutableState<SyncPrefs>, onDismissRequest: () -> Unit) {
    val stored = prefs.value
    val provider = remember { mutableStateOf(SynchronizationProviderViewData.entries.firstOrNull { it.name == stored.SELECTED_SYNC_PROVIDER } ?: SynchronizationProviderViewData.entries.first()) }
    val host = remember { mutableStateOf(stored.PREF_HOSTNAME) }
    val port = remember { mutableStateOf(if (stored.PREF_HOSTPORT > 0) stored.PREF_HOSTPORT.toString() else "") }
    val user = remember { mutableStateOf(stored.PREF_USERNAME) }
    val password = remember { mutableStateOf(stored.PREF_PASSWORD) }
    val portNumber = port.value.trim().toIntOrNull()
    // A server needs a host, a port in 1..65535 (or none, for the scheme's own) and a user name.
    val valid = host.value.isNotBlank() && user.value.isNotBlank() && (port.value.isBlank() || (portNumber != null && portNumber in 1..65535))
    AlertDialog(onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.synchronization_choose_title)) },
        text = {
            Column {
                Column(Modifier.selectableGroup()) {
                    SynchronizationProviderViewData.entries.forEach { p -> SettingsChoice(p.name, provider.value == p) { provider.value = p } }
                }
                OutlinedTextField(value = host.value, onValueChange = { host.value = it }, singleLine = true, label = { Text(stringResource(R.string.host_label)) },
                    modifier = Modifier.fillMaxWidth())
                OutlinedTextField(value = port.value, onValueChange = { port.value = it }, singleLine = true, isError = port.value.isNotBlank() && portNumber == null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth())
                OutlinedTextField(value = user.value, onValueChange = { user.value = it }, singleLine = true, label = { Text(stringResource(R.string.ui_username)) },
                    modifier = Modifier.fillMaxWidth())
                OutlinedTextField(value = password.value, onValueChange = { password.value = it }, singleLine = true, label = { Text(stringResource(R.string.ui_password)) },
                    visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth())
            }
        },
        confirmButton = {
            TextButton(enabled = valid, onClick = {
                prefs.value = upsertBlk(prefs.value) {
                    it.SELECTED_SYNC_PROVIDER = provider.value.name
                    it.PREF_HOSTNAME = host.value.trim()
                    it.PREF_HOSTPORT = portNumber ?: 0
                    it.PREF_USERNAME = user.value.trim()
                    it.PREF_PASSWORD = password.value
                }
                onDismissRequest()
            }) { Text(stringResource(R.string.confirm_label)) }
        },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel_label)) } })
}
