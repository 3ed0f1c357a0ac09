/*
 * The ImportExport settings page, so far its OPML export: the row asks the document picker for a
 * target file named from ExportTypes.OPML's template (filled with the date) and writes every stored
 * feed into it with OpmlTransporter.OpmlWriter on the IO dispatcher. A picker closed without a
 * file or a write that fails is reported (message_export_uri_is_null, message_export_failed).
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.config.settings.ExportTypes
import ac.mdiq.podcini.config.settings.OpmlTransporter
import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.utils.Loge
import ac.mdiq.podcini.utils.Logt
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import studio.beldavan.podcini.R

private const val TAG = "ImportExportScreen"

/** Writes all stored feeds as OPML to uri; false when the file can't be written. */
fun exportOpml(uri: Uri): Boolean = try {
    val out = PodciniApp.getAppContext().contentResolver.openOutputStream(uri, "wt") ?: throw IllegalArgumentException("Can't open $uri")
    out.writer(Charsets.UTF_8).use { OpmlTransporter.OpmlWriter().writeDocument(getFeedList(""), it) }
    true
} catch (e: Exception) {
    Loge(TAG, "OPML export failed: $uri", e)
    false
}

/** The ImportExport page. */
@Composable
fun ImportExportScreen() {
    val context = PodciniApp.getAppContext()
    val type = ExportTypes.OPML
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument(type.contentType)) { uri ->
        if (uri == null) Logt(TAG, context.getString(R.string.message_export_uri_is_null))
        else CoroutineScope(Dispatchers.IO).launch { if (!exportOpml(uri)) Logt(TAG, context.getString(R.string.message_export_failed)) }
    }
    SettingsPage {
        SettingsSection(R.string.import_export_pref)
        SettingsAction(R.string.opml_export_label, R.string.opml_export_summary, onClick = {
            launcher.launch(String.format(type.outputNameTemplate, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())))
        })
    }
}
