/*
 * Lays out the archive settings: server sync through SynchronizationScreen, then device transfer
 * with an editable identifier and a receive action. The identifier is read from appAttribsFlow and
 * written back through upsertBlk, and the receive action only sets the injected dialog flag to
 * true.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

class ArchiveSyncContent(
    private val dialogOpen: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        SettingsSection(R.string.archive_server_sync)
        SettingsDescription(stringResource(R.string.archive_server_sync_body))
        SynchronizationScreen()
        SettingsSection(R.string.archive_device_transfer)
        SettingsDescription(stringResource(R.string.archive_device_transfer_body))
        // Collects only while the lifecycle is at least STARTED.
        val appAttribs = appAttribsFlow.collectAsStateWithLifecycle()
        val name = appAttribs.value.name
        // Keyed on the State object rather than its value, so the callback survives new emissions
        // yet still reads the latest record when it runs.
        val onIdentifierChange = remember(appAttribs) {
            fun(value: String) {
                upsertBlk(appAttribs.value) {
                    it.name = value
                }
            }
        }
        SettingsText(
            titleRes = R.string.identifier,
            summaryRes = R.string.network_identifier_sum,
            value = name,
            onValueChange = onIdentifierChange,
        )
        // No key is needed because dialogOpen is fixed for this instance.
        val onReceive = remember {
            fun() {
                dialogOpen.value = true
            }
        }
        SettingsAction(
            titleRes = R.string.receive_contents,
            summaryRes = R.string.settings_receive_summary,
            onClick = onReceive,
        )
    }
}
