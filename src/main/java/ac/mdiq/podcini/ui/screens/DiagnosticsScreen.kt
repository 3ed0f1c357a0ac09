/*
 * Builds the screen where users export diagnostics and turn detailed logging on or off. Every
 * export button goes through the local perform helper, which lets only one action run at a time
 * and reports its outcome as a string resource held in status. Copying collects diagnostics and
 * writes the cache. Saving first asks the system document picker for a destination and only then
 * starts the write. The preview buttons load the cached text into copiedPreview, which appears in
 * a scrolling monospace box. The detailed-logging switch stores its value in the "diagnostics"
 * preferences and also sets AppDiagnostics.debugEnabled for the running process.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.Loge
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.PodciniApp
import studio.beldavan.podcini.R

import android.content.Context

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope

/** User-facing diagnostic export tools and the opt-in detailed logging control. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun DiagnosticsScreen(onBack: (() -> Unit)? = null) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    // Holds a string resource id, not text; null hides the status line, and failed chooses the
    // error color for it.
    val status = remember { mutableStateOf<Int?>(null) }
    val failed = remember { mutableStateOf(false) }
    val showConfirm = remember { mutableStateOf(false) }
    val copiedPreview = remember { mutableStateOf<String?>(null) }
    // The stored flag is read once when the screen enters composition; after that, only the toggle
    // below changes this state.
    val detailed = remember {
        mutableStateOf(context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE)
            .getBoolean("detailed", false))
    }

    // Runs one action at a time; on completion shows the success message, on error the failure message.
    fun perform(scope: CoroutineScope, busy: MutableState<Boolean>, status: MutableState<Int?>,
                failed: MutableState<Boolean>, success: Int, action: suspend () -> Unit) {
        // While busy is true, further taps are ignored, so two exports never overlap; the buttons
        // are also disabled while busy.
        if (busy.value) return
        busy.value = true
        // Clears the previous message and error color so a stale result is not shown while the new
        // action runs.
        status.value = null
        failed.value = false
        scope.launch {
            try {
                action()
                status.value = success
            } catch (e: CancellationException) {
                // Rethrows cancellation, for example when the scope ends because the screen leaves
                // composition, so it is not logged or shown as a failed export.
                throw e
            } catch (e: Exception) {
                Loge("Diagnostics", "Diagnostic export action failed", e)
                failed.value = true
                status.value = R.string.diagnostics_failed
            } finally {
                // Runs on success, failure and cancellation alike, so the buttons are always
                // enabled again.
                busy.value = false
            }
        }
    }

    // The picker returns a null uri when the user cancels, and then nothing runs and the status
    // stays unchanged. Otherwise the write starts through perform with the chosen document.
    val createDiagnosticsDocument = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        perform(scope, busy, status, failed, R.string.diagnostics_saved) {
            AppDiagnostics.writeDocumentDiagnostics(uri)
        }
    }

    // Confirming closes the dialog before perform starts, so the progress bar and status line are
    // visible rather than hidden behind it.
    if (showConfirm.value) {
        AlertDialog(onDismissRequest = { showConfirm.value = false },
            confirmButton = { TextButton(onClick = {
                showConfirm.value = false
                perform(scope, busy, status, failed, R.string.diagnostics_cleared) {
                    clearDiagnostics(copiedPreview)
                }
            }) { Text(stringResource(R.string.diagnostics_clear)) } },
            dismissButton = { TextButton(onClick = { showConfirm.value = false }) {
                Text(stringResource(R.string.no)) } },
            title = { Text(stringResource(R.string.diagnostics_confirm_title)) },
            text = { Text(stringResource(R.string.diagnostics_confirm_body)) })
    }

    // With no onBack, the bar shows a centered title and no back icon, and the content applies no
    // window insets of its own. With onBack, the default Scaffold insets are used.
    Scaffold(topBar = {
        if (onBack == null) CenterAlignedTopAppBar(title = { Text(stringResource(R.string.diagnostics_screen)) })
        else TopAppBar(title = { Text(stringResource(R.string.diagnostics_screen)) }, navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back))
            }
        })
    }, contentWindowInsets = if (onBack == null) WindowInsets(0, 0, 0, 0) else ScaffoldDefaults.contentWindowInsets
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.TopCenter) {
        // The column is capped at 720dp and centered by the Box. On a 1000dp-wide window it is
        // 720dp wide; on a 400dp window it fills 400dp, leaving 360dp for content after the 20dp
        // padding on each side.
        Column(modifier = Modifier
            .widthIn(max = 720.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)) {

            Text(stringResource(R.string.diagnostics_intro), style = MaterialTheme.typography.bodyLarge)
            Text(stringResource(R.string.diagnostics_privacy), color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium)

            FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = {
                    perform(scope, busy, status, failed, R.string.diagnostics_copied) {
                        val diagnostics = AppDiagnostics.collect(context)
                        // The collected result is copied first and then written to the cache, so
                        // the success message appears only after both steps finish.
                        copyText(context, "Podcini diagnostics", diagnostics.text)
                        AppDiagnostics.writeCache(diagnostics)
                    }
                }, enabled = !busy.value) { Text(stringResource(R.string.diagnostics_copy)) }
                // The suggested file name goes to the system picker. The actual write happens
                // later, in the launcher callback.
                Button(onClick = { createDiagnosticsDocument.launch(AppDiagnostics.createDocumentName()) },
                    enabled = !busy.value) { Text(stringResource(R.string.diagnostics_save_txt)) }
            }

            if (busy.value) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            // The assertive live region makes accessibility services announce each new status
            // message as soon as it appears.
            status.value?.let {
                val color = if (failed.value) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant
                Text(stringResource(it), color = color,
                    modifier = Modifier.semantics { liveRegion = LiveRegionMode.Assertive })
            }

            HorizontalDivider()
            Text(stringResource(R.string.diagnostics_collection), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.diagnostics_storage), color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium)
            // The whole row is the toggle target and carries the switch role. Each change is saved
            // to the same preferences file and key that are read at startup, and it also updates
            // AppDiagnostics.debugEnabled immediately.
            Row(modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .toggleable(value = detailed.value, role = Role.Switch, onValueChange = {
                        detailed.value = it
                        PodciniApp.getAppContext().getSharedPreferences("diagnostics", Context.MODE_PRIVATE).edit()
                            .putBoolean("detailed", it).apply()
                        AppDiagnostics.debugEnabled = it
                    }), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.diagnostics_detailed), style = MaterialTheme.typography.bodyLarge)
                    Text(stringResource(R.string.diagnostics_detailed_body),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium)
                }
                // With a null onCheckedChange, the Switch only displays the state. Taps are
                // handled by the row alone, so one tap never toggles twice.
                Switch(checked = detailed.value, onCheckedChange = null)
            }

            FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = {
                    perform(scope, busy, status, failed, R.string.diagnostics_saved) {
                        // Rewrites the cache and shows its contents, so the preview reflects the
                        // current diagnostics rather than an earlier copy.
                        copiedPreview.value = AppDiagnostics.writeCache().readText()
                    }
                }, enabled = !busy.value) { Text(stringResource(R.string.diagnostics_update_preview)) }
                TextButton(onClick = { showConfirm.value = true }, enabled = !busy.value) {
                    Text(stringResource(R.string.diagnostics_delete))
                }
            }

            // The preview stays hidden until one of the cache-writing actions has stored text
            // here.
            if (copiedPreview.value != null) {
                Text(stringResource(R.string.diagnostics_preview_body), color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall)
                SelectionContainer {
                    // Its own scroll state, together with the 320dp height cap, keeps this
                    // scrolling area bounded inside the outer scrolling column. Long previews
                    // scroll inside this box instead of stretching the page.
                    val scrollState = rememberScrollState()
                    Text(copiedPreview.value.orEmpty(), style = MaterialTheme.typography.labelSmall,
                        fontFamily = FontFamily.Monospace,
                        modifier = Modifier
                            .heightIn(max = 320.dp)
                            .fillMaxWidth()
                            .verticalScroll(scrollState))
                }
            }
        }
        }
    }
}
