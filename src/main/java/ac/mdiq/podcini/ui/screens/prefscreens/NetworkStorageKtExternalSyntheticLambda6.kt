/*
 * Renders one network and storage preferences page as the body of a column, choosing its rows by
 * the section string "providers", "automation" or "downloads"; any other value yields only empty
 * groups. Each row reads its current setting from the shared prefs state and gets a change handler
 * built from that state. The other MutableState fields tie this content to state held outside it:
 * the local-delete and next-refresh strings, two dialog flags, the proxy flag and a folder
 * launcher. Dialogs keep their open flags in the composition and appear only while those flags are
 * true. Every conditional block opens a replace group in both branches and closes it before the
 * next block, which keeps the composer's group tree aligned across recompositions.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.sourcing.AppGatewayRegistry
import ac.mdiq.podcini.sourcing.feed.FeedUpdateManager
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.compose.MediaTagsKtExternalSyntheticLambda90
import ac.mdiq.podcini.ui.compose.MediaTagsKtExternalSyntheticLambda95
import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenKtExternalSyntheticLambda60
import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenKtExternalSyntheticLambda61
import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenKtExternalSyntheticLambda71
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.fullDateTimeString
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.room.`RoomConnectionManager$$ExternalSyntheticLambda1`
import androidx.sqlite.db.framework.`FrameworkSQLiteOpenHelper$$ExternalSyntheticLambda0`
import io.ktor.client.request.`HttpRequestBuilder$$ExternalSyntheticLambda0`
import io.ktor.http.`URLParserKt$$ExternalSyntheticLambda0`
import nl.adaptivity.xmlutil.core.internal.`QNameMap$$ExternalSyntheticLambda0`
import studio.beldavan.podcini.R

/**
 * Holds the section key and the states shared with the surrounding screen; the composer calls
 * invoke with the column scope, itself and a flags word. Locals are rebuilt on every call, so
 * anything that must persist between calls is kept in these states or in composer.cache slots.
 */
class NetworkStorageKtExternalSyntheticLambda6(@JvmField val section: String, prefs: MutableState<AppPrefs>, @JvmField val localDeleteState: MutableState<String>, @JvmField val nextRefreshState: MutableState<String>, @JvmField val dialogStateA: MutableState<Boolean>, @JvmField val dialogStateB: MutableState<Boolean>, @JvmField val folderLauncher: ManagedActivityResultLauncher<Any?, Any?>, @JvmField val proxyState: MutableState<Boolean>) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Read-only view of the prefs state passed in. Rows read prefs.value for their current
     * setting, while composer.changed(prefs) compares the state object itself, so cached handlers
     * are rebuilt only when a different state object arrives, not when its value changes.
     */
    @JvmField val prefs: State<AppPrefs> = prefs

    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // shouldExecute lets the composer skip this whole body when the flags show nothing
        // changed; the final else then calls skipToGroupEnd so the earlier output is kept as it
        // is.
        if (composer.shouldExecute(flags and 0x11 != 0x10, flags and 1)) {
            // Both branches open a replace group that the shared end call below closes, so each
            // branch leaves exactly one group; a start without its matching end would misalign
            // every later group.
            if (section == "providers") {
                composer.startReplaceGroup(-123647991)
                SettingsSection(R.string.settings_external_sources, 0, composer)
            } else composer.startReplaceGroup(461928588)
            composer.endReplaceGroup()
            if (section == "providers") {
                composer.startReplaceGroup(-123644896)
                // The handler is kept in the slot table and rebuilt only when
                // composer.changed(prefs) reports a different prefs object, so the row gets the
                // same lambda across recompositions; every switch and number row below follows
                // this pattern.
                SettingsSwitch(R.string.pref_use_external_apps, R.string.pref_use_external_app_sum, prefs.value.loadExternalApp, false, composer.cache(composer.changed(prefs)) { NetworkStorageKtExternalSyntheticLambda8(prefs) }, composer, 0, 8)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(462292652)
                composer.endReplaceGroup()
            }
            if (section == "providers") {
                composer.startReplaceGroup(462354621)
                SettingsDescription(stringResource(R.string.ux_providers_steps, composer), composer, 0)
                // Subscribed whenever the providers section shows, even with external apps off, so
                // the sequence of calls stays the same whether or not the status text is drawn;
                // collection follows the lifecycle and pauses while the screen is below the
                // started state.
                val gatewayStates = AppGatewayRegistry.state.collectAsStateWithLifecycle(composer)
                if (prefs.value.loadExternalApp) {
                    composer.startReplaceGroup(-123626198)
                    // Picks the status text from the registry state: Ready lists client names,
                    // Failed shows the failure text, and any other state falls through to the
                    // loading text, each inside its own group.
                    val text = when (val gatewayState = gatewayStates.value) {
                        is AppGatewayRegistry.GatewayState.Ready -> {
                            composer.startReplaceGroup(462659754)
                            // Keeps only clients whose attributes carry a name and drops repeats
                            // while keeping first-seen order; clients named A, none, B, A give [A,
                            // B], which the connected text below shows joined as "A, B".
                            val names = gatewayState.clients.mapNotNull { it.attributes?.name }.toMutableSet().toList()
                            // An empty list, whether there are no clients or none of them has a
                            // name, shows the none text instead of an empty join.
                            val namesText = if (names.isEmpty()) {
                                composer.startReplaceGroup(-123618752)
                                stringResource(R.string.ux_providers_none, composer).also { composer.endReplaceGroup() }
                            } else {
                                composer.startReplaceGroup(-123616549)
                                stringResource(R.string.ux_providers_connected, arrayOf<Any>(names.joinToString()), composer).also { composer.endReplaceGroup() }
                            }
                            composer.endReplaceGroup()
                            namesText
                        }
                        is AppGatewayRegistry.GatewayState.Failed -> {
                            composer.startReplaceGroup(-123611806)
                            stringResource(R.string.ux_providers_failed, composer).also { composer.endReplaceGroup() }
                        }
                        else -> {
                            composer.startReplaceGroup(-123609597)
                            stringResource(R.string.ux_providers_loading, composer).also { composer.endReplaceGroup() }
                        }
                    }
                    SettingsDescription(text, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(463127916)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(463137836)
                composer.endReplaceGroup()
            }
            // First automation block: feed-update rows; the playlist and auto-download rows of the
            // same section follow further down.
            if (section == "automation") {
                composer.startReplaceGroup(463227333)
                SettingsSection(R.string.settings_feed_updates, 0, composer)
                // Interval shown with the minutes label; its handler is given nextRefreshState as
                // well as prefs, and that string is the key for the cached refresh time below.
                SettingsNumber(R.string.feed_refresh_title, R.string.feed_refresh_sum, prefs.value.autoUpdateInterval, stringResource(R.string.time_minutes, composer), 0, 0, composer.cache(composer.changed(prefs)) { NetworkStorageKtExternalSyntheticLambda19(nextRefreshState, prefs) }, composer, 0, 48)
                // Column layout node holding the next refresh time
                val modifier = Modifier.padding(horizontal = 16.dp)
                // Emits a column layout node by hand: a top-aligned, start-aligned measure policy,
                // the current composition locals, the key hash and the padded modifier are set on
                // the node, and its children go between here and endNode.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(modifier)
                // invalidApplier throws when the composer's applier is not an Applier, since the
                // node calls below would not work without one.
                if (composer.applier !is Applier<*>) invalidApplier()
                composer.startReusableNode()
                // A new node is created on first composition and the existing one reused
                // afterwards, so the Updater calls below refresh the same node.
                if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                // Computed once and kept until nextRefreshState.value changes, so the time text
                // stays fixed across recompositions even as the clock moves. With a recorded last
                // full update the result is that time plus the interval: a last update at T with a
                // 60-minute interval (3,600,000 ms) gives T + 3,600,000, formatted.
                val nextRefresh = composer.cache(composer.changed(nextRefreshState.value)) {
                    val intervalInMillis = FeedUpdateManager.getIntervalInMillis()
                    val lastUpdateTime = appAttribsFlow.value.prefLastFullUpdateTime
                    // Logs the last update time and interval only while diagnostics are on,
                    // reading the interval again for the message.
                    if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "NetworkPreferences", "lastUpdateTime: $lastUpdateTime updateInterval: ${FeedUpdateManager.getIntervalInMillis()}", null)
                    // A zero last-update time counts as no full update recorded yet; with a zero
                    // interval as well, the text is the before string placed ahead of a time built
                    // from now.
                    if (lastUpdateTime == 0L) {
                        if (intervalInMillis != 0L) {
                            val nextTime = nowInMillis() + intervalInMillis
                            fullDateTimeString(nextTime)
                        } else PodciniApp.getAppContext().getString(R.string.before) + fullDateTimeString(FeedUpdateManager.getIntervalInMillis() + nowInMillis())
                    } else fullDateTimeString(FeedUpdateManager.getIntervalInMillis() + lastUpdateTime)
                }
                // The line is hidden only when the state holds exactly the string "0"; any other
                // text, the empty string included, shows the label, a space and the cached time.
                if (nextRefreshState.value != "0") {
                    composer.startReplaceGroup(958099786)
                    Text(stringResource(R.string.feed_next_refresh_time, composer) + " " + nextRefresh, null, composer.consume(LocalColorScheme).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer.consume(LocalTypography).bodyMedium, composer, 0, 0, 131066)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-363495114)
                    composer.endReplaceGroup()
                }
                // Closes the column node opened above; the switch after it sits outside the column
                // and its padding.
                composer.endNode()
                SettingsSwitch(R.string.pref_fetch_media_size, R.string.pref_fetch_media_size_sum, prefs.value.fetchmediaSizes, false, composer.cache(composer.changed(prefs)) { NetworkStorageKtExternalSyntheticLambda30(prefs) }, composer, 0, 8)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(464833164)
                composer.endReplaceGroup()
            }
            // First downloads block: storage rows; the cleanup and network rows of the same
            // section follow further down.
            if (section == "downloads") {
                composer.startReplaceGroup(465004997)
                SettingsSection(R.string.settings_download_storage, 0, composer)
                SettingsSwitch(R.string.pref_watch_storage_title, R.string.pref_watch_storage_sum, prefs.value.checkAvailableSpace, false, composer.cache(composer.changed(prefs)) { NetworkStorageKtExternalSyntheticLambda31(prefs) }, composer, 0, 8)
                // cache with false as its invalid flag creates the state once for this slot, so
                // the flag survives recompositions; the dialog below is composed only while it
                // holds true.
                val openStorageDialog = composer.cache(false) { mutableStateOf(false) }
                if (openStorageDialog.value) {
                    composer.startReplaceGroup(465318903)
                    // The dismiss handler is cached once, and the slot contents are remembered
                    // composable lambdas under fixed keys, so the dialog keeps stable content
                    // across recompositions; the confirm slot is given both outer dialog states,
                    // its own flag and prefs.
                    AlertDialog(composer.cache(false) { NetworkStorageKtExternalSyntheticLambda32(openStorageDialog, 0.toByte()) },
                        rememberComposableLambda(-1809745042, true, NetworkStorageKtExternalSyntheticLambda33(dialogStateA, dialogStateB, openStorageDialog, prefs), composer),
                        null,
                        rememberComposableLambda(517417328, true, NetworkStorageKtExternalSyntheticLambda34(openStorageDialog), composer),
                        `ComposableSingletons$NetworkStorageKt`.`_lambda$_1450387598`,
                        `ComposableSingletons$NetworkStorageKt`.`_lambda$_286806413`, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(467553228)
                    composer.endReplaceGroup()
                }
                // Flag for the folder dialog, kept in the same way; that dialog's confirm slot is
                // given folderLauncher together with this flag.
                val openFolderDialog = composer.cache(false) { mutableStateOf(false) }
                if (openFolderDialog.value) {
                    composer.startReplaceGroup(467709437)
                    AlertDialog(composer.cache(false) { `FrameworkSQLiteOpenHelper$$ExternalSyntheticLambda0`(openFolderDialog, 1.toByte()) },
                        rememberComposableLambda(-208752105, true, NetworkStorageKtExternalSyntheticLambda36(folderLauncher, openFolderDialog), composer),
                        null,
                        rememberComposableLambda(-1483675751, true, `URLParserKt$$ExternalSyntheticLambda0`(openFolderDialog, 1.toByte()), composer),
                        `ComposableSingletons$NetworkStorageKt`.`lambda$1536367899`,
                        rememberComposableLambda(-1248577572, true, NetworkStorageKtExternalSyntheticLambda9(), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(468984684)
                    composer.endReplaceGroup()
                }
                // The handler captures no changing state, so it is cached once and never rebuilt.
                SettingsAction(R.string.folders_manage, R.string.folders_hint, false, false, false, composer.cache(false) { `HttpRequestBuilder$$ExternalSyntheticLambda0`(1.toByte()) }, composer, 196608, 28)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(469193996)
                composer.endReplaceGroup()
            }
            // Second automation block: playlist and auto-download rows, drawn after the
            // feed-update column.
            if (section == "automation") {
                composer.startReplaceGroup(469338053)
                SettingsSection(R.string.library_playlists, 0, composer)
                SettingsSwitch(R.string.pref_enqueue_downloaded_title, R.string.pref_enqueue_downloaded_summary, prefs.value.enqueueDownloaded, false, composer.cache(composer.changed(prefs)) { `RoomConnectionManager$$ExternalSyntheticLambda1`(prefs, 3.toByte()) }, composer, 0, 8)
                SettingsSection(R.string.settings_auto_downloads, 0, composer)
                SettingsSwitch(R.string.pref_automatic_download_title, R.string.pref_automatic_download_sum, prefs.value.enableAutoDl, false, composer.cache(composer.changed(prefs)) { NetworkStorageKtExternalSyntheticLambda12(prefs) }, composer, 0, 8)
                // Cache size, cleanup and battery rows exist only while auto downloads are on;
                // switching it off drops this group, and the cleanup flag remembered inside it
                // goes with it.
                if (prefs.value.enableAutoDl) {
                    composer.startReplaceGroup(469871067)
                    SettingsNumber(R.string.pref_episode_cache_title, R.string.pref_episode_cache_summary, prefs.value.episodeCacheSize, stringResource(R.string.episodes_label, composer), 0, 0, composer.cache(composer.changed(prefs)) { `QNameMap$$ExternalSyntheticLambda0`(prefs, 1.toByte()) }, composer, 0, 48)
                    // Dialog flag for cleanup, remembered in this group; the cleanup action's
                    // handler is given it.
                    val cleanupDialog = composer.cache(false) { mutableStateOf(false) }
                    SettingsAction(R.string.pref_episode_cleanup_title, R.string.pref_episode_cleanup_summary, false, false, false, composer.cache(false) { FeedsSettingsScreenKtExternalSyntheticLambda60(cleanupDialog, 1.toByte()) }, composer, 196608, 28)
                    if (cleanupDialog.value) {
                        composer.startReplaceGroup(470335540)
                        // Both drafts are read from prefs when the dialog's group enters the
                        // composition and are dropped when it leaves, so each opening starts from
                        // the stored value. seconds becomes "0" when episodeCleanup parses to a
                        // positive integer and otherwise keeps the raw string: "12" gives "0",
                        // while "-1" or a non-number stays as it is; hours always starts as the
                        // raw string.
                        val seconds = composer.cache(false) { mutableStateOf(if ((prefs.value.episodeCleanup.toIntOrNull() ?: -1) > 0) 0.toString() else prefs.value.episodeCleanup) }
                        val hours = composer.cache(false) { mutableStateOf(prefs.value.episodeCleanup) }
                        // The confirm slot receives both drafts, the flag and prefs; the last slot
                        // lambda receives only the two drafts.
                        AlertDialog(composer.cache(false) { FeedsSettingsScreenKtExternalSyntheticLambda61(cleanupDialog, 1.toByte()) },
                            rememberComposableLambda(-602417006, true, NetworkStorageKtExternalSyntheticLambda16(seconds, hours, cleanupDialog, prefs), composer),
                            null,
                            rememberComposableLambda(-472552428, true, NetworkStorageKtExternalSyntheticLambda17(cleanupDialog), composer),
                            `ComposableSingletons$NetworkStorageKt`.`_lambda$_342687850`,
                            rememberComposableLambda(1869728087, true, NetworkStorageKtExternalSyntheticLambda18(seconds, hours), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(472357484)
                        composer.endReplaceGroup()
                    }
                    // Battery switch, still inside the auto-download group, so it is shown only
                    // while auto downloads are on.
                    SettingsSwitch(R.string.pref_automatic_download_on_battery_title, R.string.pref_automatic_download_on_battery_sum, prefs.value.enableAutoDownloadOnBattery, false, composer.cache(composer.changed(prefs)) { NetworkStorageKtExternalSyntheticLambda20(prefs) }, composer, 0, 8)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(472624332)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(472635244)
                composer.endReplaceGroup()
            }
            // Second downloads block: media cleanup and network rows, drawn after the folder
            // action.
            if (section == "downloads") {
                composer.startReplaceGroup(472819725)
                SettingsSection(R.string.settings_media_cleanup, 0, composer)
                SettingsSwitch(R.string.settings_delete_after_playback, R.string.pref_auto_delete_sum, prefs.value.autoDelete, false, composer.cache(composer.changed(prefs)) { NetworkStorageKtExternalSyntheticLambda21(prefs) }, composer, 0, 8)
                // Remembered once as true and passed to the local-delete handler along with
                // localDeleteState and prefs.
                val deleteChecked = composer.cache(false) { mutableStateOf(true) }
                // The summary changes to the enable-cleanup-first text while autoDelete is off,
                // and autoDelete fills the argument that the other switches set to false; the
                // handler is rebuilt when either localDeleteState or prefs is a different object.
                SettingsSwitch(R.string.pref_auto_local_delete_title, if (prefs.value.autoDelete) R.string.pref_auto_local_delete_sum else R.string.context_enable_cleanup_first, prefs.value.autoDeleteLocal, prefs.value.autoDelete, composer.cache(composer.changed(localDeleteState) or composer.changed(prefs)) { NetworkStorageKtExternalSyntheticLambda22(deleteChecked, localDeleteState, prefs, 0.toByte()) }, composer, 0, 0)
                SettingsSwitch(R.string.pref_keeps_important_episodes_title, R.string.pref_keeps_important_episodes_sum, prefs.value.favoriteKeepsEpisode, false, composer.cache(composer.changed(prefs)) { NetworkStorageKtExternalSyntheticLambda23(prefs) }, composer, 0, 8)
                SettingsSection(R.string.settings_network, 0, composer)
                val openMeteredDialog = composer.cache(false) { mutableStateOf(false) }
                // The metered-network action's handler is given openMeteredDialog, the flag that
                // controls the dialog below.
                SettingsAction(R.string.pref_metered_network_title, R.string.pref_mobileUpdate_sum, false, false, false, composer.cache(false) { MediaTagsKtExternalSyntheticLambda90(openMeteredDialog, 2.toByte()) }, composer, 196608, 28)
                if (openMeteredDialog.value) {
                    composer.startReplaceGroup(474555663)
                    // The draft copies mobileUpdateTypes into a set when the dialog group is
                    // entered, so repeated types collapse into one; it lasts only as long as the
                    // dialog group and is rebuilt from prefs at the next opening.
                    val selectedConnectTypes = composer.cache(false) { mutableStateOf(prefs.value.mobileUpdateTypes.toSet()) }
                    AlertDialog(composer.cache(false) { FeedsSettingsScreenKtExternalSyntheticLambda71(openMeteredDialog, 1.toByte()) },
                        rememberComposableLambda(-1239473236, true, NetworkStorageKtExternalSyntheticLambda26(selectedConnectTypes, openMeteredDialog, prefs), composer),
                        null,
                        rememberComposableLambda(1087689134, true, NetworkStorageKtExternalSyntheticLambda27(openMeteredDialog), composer),
                        `ComposableSingletons$NetworkStorageKt`.`_lambda$_880115792`,
                        rememberComposableLambda(283465393, true, NetworkStorageKtExternalSyntheticLambda28(selectedConnectTypes), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(477289708)
                    composer.endReplaceGroup()
                }
                // The proxy action's handler captures proxyState, the flag passed in from outside,
                // rather than a dialog flag remembered here.
                SettingsAction(R.string.pref_proxy_title, R.string.pref_proxy_sum, false, false, false, composer.cache(false) { MediaTagsKtExternalSyntheticLambda95(proxyState, 1.toByte()) }, composer, 196608, 28)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(477400812)
                composer.endReplaceGroup()
            }
        } else composer.skipToGroupEnd()
    }
}
