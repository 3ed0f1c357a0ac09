/*
 * The ImportExport settings page. Exports (OPML, progress, HTML, favourites) ask the document picker
 * for a target file named from their ExportTypes template (filled with the date) and write every
 * stored feed with their writer on the IO dispatcher; a picker closed without a file or a write
 * that fails is reported (message_export_uri_is_null, message_export_failed). The OPML import reads
 * the picked file (LibraryBrowseControlsResultHandler) and offers its feeds to subscribe. The progress import
 * reads a picked file with EpisodeProgressReader. The combo export writes all parts into a picked
 * folder (comboExport); the combo import marks the parts of a picked folder
 * (StorageImportResultHandler) and restores them (comboRestore). The AP import hands the picked
 * file to importAP through ImportApPathPicker. The auto-backup rows store their settings in
 * AppPrefs and then (re)schedule AutoBackupWorker. While a combo job or the AP import runs,
 * ImportExportProgress shows its status.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.config.settings.AutoBackupWorker
import ac.mdiq.podcini.config.settings.COMBO_CLIPS
import ac.mdiq.podcini.config.settings.COMBO_DATABASE
import ac.mdiq.podcini.config.settings.COMBO_MEDIA
import ac.mdiq.podcini.config.settings.EpisodeProgressWriter
import ac.mdiq.podcini.config.settings.ExportTypes
import ac.mdiq.podcini.config.settings.FavoritesWriter
import ac.mdiq.podcini.config.settings.HtmlWriter
import ac.mdiq.podcini.config.settings.OpmlTransporter
import ac.mdiq.podcini.config.settings.comboExport
import ac.mdiq.podcini.config.settings.comboRestore
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.utils.tempRoottree
import ac.mdiq.podcini.storage.utils.toUF
import ac.mdiq.podcini.ui.compose.LibraryBrowseControlsResultHandler
import ac.mdiq.podcini.ui.compose.OpmlImportSelectionDialog
import ac.mdiq.podcini.utils.Loge
import ac.mdiq.podcini.utils.Logt
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.buffer
import okio.source
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import studio.beldavan.podcini.R

private const val TAG = "ImportExportScreen"

/** Writes all stored feeds in the given format to uri; false when the file can't be written. */
fun exportDocument(uri: Uri, type: ExportTypes = ExportTypes.OPML): Boolean = try {
    val out = PodciniApp.getAppContext().contentResolver.openOutputStream(uri, "wt") ?: throw IllegalArgumentException("Can't open $uri")
    out.writer(Charsets.UTF_8).use { w: Writer ->
        val feeds = getFeedList("")
        when (type) {
            ExportTypes.OPML -> OpmlTransporter.OpmlWriter().writeDocument(feeds, w)
            ExportTypes.PROGRESS -> EpisodeProgressWriter().writeDocument(feeds, w)
            ExportTypes.HTML -> HtmlWriter().writeDocument(feeds, w)
            ExportTypes.FAVORITES -> FavoritesWriter().writeDocument(feeds, w)
        }
    }
    true
} catch (e: Exception) {
    Loge(TAG, "${type.name} export failed: $uri", e)
    false
}

/** Writes all stored feeds as OPML to uri; false when the file can't be written. */
fun exportOpml(uri: Uri): Boolean = exportDocument(uri, ExportTypes.OPML)

/** Stores a change of the auto-backup settings and (re)schedules the backup worker. */
private fun setAutoBackup(change: (AppPrefs) -> Unit) {
    upsertBlk(appPrefsFlow.value) { change(it) }
    AutoBackupWorker.schedule(PodciniApp.getAppContext())
}

@Composable
private fun ExportRow(type: ExportTypes, titleRes: Int, summaryRes: Int) {
    val context = PodciniApp.getAppContext()
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument(type.contentType)) { uri ->
        if (uri == null) Logt(TAG, context.getString(R.string.message_export_uri_is_null))
        else CoroutineScope(Dispatchers.IO).launch { if (!exportDocument(uri, type)) Logt(TAG, context.getString(R.string.message_export_failed)) }
    }
    SettingsAction(titleRes, summaryRes, onClick = {
        launcher.launch(String.format(type.outputNameTemplate, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())))
    })
}

/** The ImportExport page. */
@Composable
fun ImportExportScreen() {
    val context = PodciniApp.getAppContext()
    val appPrefs = appPrefsFlow.collectAsStateWithLifecycle()
    val status = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val restoreParts = remember { mutableStateMapOf<String, Boolean>() }
    val restorePicked = remember { mutableStateOf(false) }

    val comboExportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri == null) Logt(TAG, context.getString(R.string.message_export_uri_is_null))
        else CoroutineScope(Dispatchers.IO).launch {
            try { comboExport(uri.toString().toUF(), mapOf(COMBO_DATABASE to true, COMBO_CLIPS to true, COMBO_MEDIA to true)) { status.value = it } }
            catch (e: Exception) { Loge(TAG, "combo export failed: $uri", e); Logt(TAG, context.getString(R.string.message_export_failed)) }
            status.value = ""
        }
    }
    val comboImportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(),
        StorageImportResultHandler(restoreParts, restorePicked))
    LaunchedEffect(restorePicked.value) {
        val root = tempRoottree
        if (!restorePicked.value || root == null) return@LaunchedEffect
        restorePicked.value = false
        val parts = restoreParts.toMap()
        CoroutineScope(Dispatchers.IO).launch {
            try { comboRestore(root.toString().toUF(), parts) { status.value = it } }
            catch (e: Exception) { Loge(TAG, "combo restore failed: $root", e); Logt(TAG, context.getString(R.string.message_import_failed)) }
            status.value = ""
        }
    }
    val progressImportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) CoroutineScope(Dispatchers.IO).launch {
            try { context.contentResolver.openInputStream(uri)!!.source().buffer().use { EpisodeProgressReader().readDocument(it) } }
            catch (e: Exception) { Loge(TAG, "progress import failed: $uri", e); Logt(TAG, context.getString(R.string.message_import_failed)) }
        }
    }
    val apImportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(),
        ImportApPathPicker(remember { mutableStateOf<Context>(context) }, status, busy))
    val opmlElements = remember { mutableStateOf<List<OpmlTransporter.OpmlElement>>(emptyList()) }
    val showOpmlSelection = remember { mutableStateOf(false) }
    val opmlImportHandler = remember { LibraryBrowseControlsResultHandler(opmlElements, showOpmlSelection, 1) }
    val opmlImportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { opmlImportHandler(it) }
    val backupFolderLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) setAutoBackup { it.autoBackupFolder = uri.toString() }
    }

    SettingsPage {
        SettingsSection(R.string.import_export_pref)
        SettingsAction(R.string.combo_export_label, R.string.combo_export_summary, onClick = { comboExportLauncher.launch(null) })
        SettingsAction(R.string.combo_import_label, R.string.combo_import_summary, onClick = {
            comboImportLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE))
        })
        SettingsSwitch(R.string.pref_auto_backup_title, R.string.pref_auto_backup_sum, appPrefs.value.autoBackup, onChange = { on -> setAutoBackup { it.autoBackup = on } })
        if (appPrefs.value.autoBackup) {
            SettingsText(R.string.pref_auto_backup_interval, 0, appPrefs.value.autoBackupIntervall.toString()) { v ->
                v.toIntOrNull()?.takeIf { it > 0 }?.let { n -> setAutoBackup { it.autoBackupIntervall = n } }
            }
            SettingsText(R.string.pref_auto_backup_limit, 0, appPrefs.value.autoBackupLimit.toString()) { v ->
                v.toIntOrNull()?.takeIf { it > 0 }?.let { n -> setAutoBackup { it.autoBackupLimit = n } }
            }
            SettingsAction(context.getString(R.string.pref_auto_backup_folder), "", appPrefs.value.autoBackupFolder) { backupFolderLauncher.launch(null) }
        }
        SettingsAction(R.string.import_AP_label, R.string.settings_import_ap_summary, onClick = { apImportLauncher.launch("*/*") })
        SettingsAction(R.string.opml_import_label, R.string.opml_import_summary, onClick = { opmlImportLauncher.launch("*/*") })
        ExportRow(ExportTypes.OPML, R.string.opml_export_label, R.string.opml_export_summary)
        ExportRow(ExportTypes.PROGRESS, R.string.progress_export_label, R.string.progress_export_summary)
        SettingsAction(R.string.progress_import_label, R.string.progress_import_summary, onClick = { progressImportLauncher.launch("*/*") })
        ExportRow(ExportTypes.HTML, R.string.html_export_label, R.string.html_export_summary)
        ExportRow(ExportTypes.FAVORITES, R.string.favorites_export_label, R.string.favorites_export_summary)
        if (status.value.isNotEmpty()) ImportExportProgress(status)
        if (showOpmlSelection.value) OpmlImportSelectionDialog(opmlElements.value) { showOpmlSelection.value = false }
    }
}
