/*
 * Renders a diagnostics screen whose buttons run log and report work on the IO dispatcher, then
 * switch back to Main to update the UI. All state is passed in as MutableState objects, so the
 * owner of this class keeps the values across recompositions and the buttons share them. isLoading
 * and isCollecting track running work. errorResId holds the status message, and isError chooses
 * its colour. Both log buttons hand a file name to the activity-result launcher. The preview
 * button fills previewText, which then appears as a read-only, selectable text field at the
 * bottom.
 */
package ac.mdiq.podcini.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import studio.beldavan.podcini.R

/**
 * The constructor takes the coroutine scope, launcher and every piece of screen state, so invoke
 * holds no state of its own. Each button launches its work in this scope.
 */
class DiagnosticsScreenContent(private val scope: CoroutineScope, private val context: Context, private val launcher: ManagedActivityResultLauncher<String, *>,
                               private val isLoading: MutableState<Boolean>, private val errorResId: MutableState<Int?>, private val isError: MutableState<Boolean>,
                               private val detailed: MutableState<Boolean>, private val previewText: MutableState<String?>, private val isCollecting: MutableState<Boolean>) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(values: PaddingValues) {
        // The column is capped at 720dp and centred at the top. On wide screens the content stays
        // at a readable width, and on phones it fills the width.
        Box(Modifier.fillMaxSize().padding(values), contentAlignment = Alignment.TopCenter) {
            Column(Modifier.widthIn(max = 720.dp).fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                Text(stringResource(R.string.diagnostics_intro), style = MaterialTheme.typography.bodyLarge)
                Text(stringResource(R.string.diagnostics_privacy), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)

                FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = {
                        isLoading.value = true
                        errorResId.value = R.string.loading_logs
                        isError.value = false
                        scope.launch(Dispatchers.IO) {
                            // runCatching wraps both the file lookup and the launcher call on
                            // Main. A throw from either one ends in the logs_not_received error
                            // state instead of leaving the spinner running.
                            runCatching {
                                val file = Logd.proxyLogFile
                                // The launcher must be called on the main thread, so only the file
                                // lookup runs on IO.
                                withContext(Dispatchers.Main) {
                                    // Only the file's name is passed. The launcher's String input
                                    // becomes the suggested name for the result.
                                    launcher.launch(file.name)
                                    isLoading.value = false
                                    errorResId.value = null
                                }
                            }.onFailure {
                                withContext(Dispatchers.Main) {
                                    isLoading.value = false
                                    errorResId.value = R.string.logs_not_received
                                    isError.value = true
                                }
                            }
                        }
                    }) { Text(stringResource(R.string.send_log)) }
                    // This button follows the same loading-then-result pattern as the send button.
                    // Success and failure are decided by whether exportFiltered returned a file,
                    // not by an exception.
                    Button(onClick = {
                        isLoading.value = true
                        errorResId.value = R.string.loading_logs
                        isError.value = false
                        scope.launch(Dispatchers.IO) {
                            val result = AppLog.exportFiltered()
                            val file = result.file
                            withContext(Dispatchers.Main) {
                                // isLoading is cleared before the branch, so the progress bar goes
                                // away whether or not a file was produced.
                                isLoading.value = false
                                if (file != null) {
                                    errorResId.value = R.string.log_export_ready
                                    isError.value = false
                                    // The ready message is set before the launcher opens, so it is
                                    // already showing when the user returns from the picker.
                                    launcher.launch(file.name)
                                } else {
                                    errorResId.value = R.string.log_export_failed
                                    isError.value = true
                                }
                            }
                        }
                    }) { Text(stringResource(R.string.save_log)) }
                }
                // The progress bar follows only isLoading. Preview collection uses isCollecting,
                // which shows no bar here.
                if (isLoading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
                // errorResId serves as a general status line for both progress and error messages.
                // A null value hides it. The polite live region makes accessibility services read
                // each new message without cutting off current speech.
                errorResId.value?.let { errorId ->
                    Text(stringResource(errorId), modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
                        color = if (isError.value) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant)
                }

                HorizontalDivider()
                Text(stringResource(R.string.diagnostics_collection), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.diagnostics_storage), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                // The whole row toggles detailed and is announced with the Switch role. The 48dp
                // minimum height gives a full-size touch target.
                Row(modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).toggleable(detailed.value, onValueChange = { detailed.value = it }, role = Role.Switch),
                    horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(stringResource(R.string.diagnostics_detailed), style = MaterialTheme.typography.bodyLarge)
                        Text(stringResource(R.string.diagnostics_detailed_body), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
                    }
                    // onCheckedChange is null, so the Switch only shows the state. Taps go to the
                    // row's toggleable, which avoids two handlers flipping the value.
                    Switch(checked = detailed.value, onCheckedChange = null)
                }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // This button and the save-report button are disabled while either kind of
                    // work is running. A second collection or export cannot start on top of one in
                    // progress.
                    Button(enabled = !isLoading.value && !isCollecting.value, onClick = {
                        isCollecting.value = true
                        errorResId.value = R.string.diagnostics_preview_loading
                        isError.value = false
                        previewText.value = null
                        scope.launch(Dispatchers.IO) {
                            // Collection runs inside runCatching, and its Result is carried to
                            // Main. Success and failure are then handled together with the reset
                            // of isCollecting.
                            val result = runCatching { DiagnosticsCollector.collect() }
                            withContext(Dispatchers.Main) {
                                isCollecting.value = false
                                // On success the status line switches to the preview caption, and
                                // the same caption string is also shown above the text field.
                                result.onSuccess { text ->
                                    previewText.value = text
                                    errorResId.value = R.string.diagnostics_preview_body
                                    isError.value = false
                                }.onFailure {
                                    errorResId.value = R.string.diagnostics_error
                                    isError.value = true
                                }
                            }
                        }
                    }) { Text(stringResource(R.string.diagnostics_preview)) }
                    // Reuses isLoading, so the progress bar appears during report export. Its
                    // disabled state also blocks the preview button.
                    Button(enabled = !isLoading.value && !isCollecting.value, onClick = {
                        isLoading.value = true
                        errorResId.value = R.string.loading_logs
                        isError.value = false
                        scope.launch(Dispatchers.IO) {
                            val result = DiagnosticsCollector.exportReport()
                            val file = result.file
                            withContext(Dispatchers.Main) {
                                isLoading.value = false
                                // The report outcome is shown only through the status line. Unlike
                                // the log buttons, this path does not call the launcher.
                                if (file != null) {
                                    errorResId.value = R.string.diagnostics_export_ready
                                    isError.value = false
                                } else {
                                    errorResId.value = R.string.diagnostics_error
                                    isError.value = true
                                }
                            }
                        }
                    }) { Text(stringResource(R.string.save_report)) }
                }
                // The preview block appears only after a successful collection has set
                // previewText.
                previewText.value?.let { preview ->
                    Text(stringResource(R.string.diagnostics_preview_body), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    // SelectionContainer together with readOnly lets the user select and copy the
                    // text without editing it. The empty onValueChange drops any edit events.
                    SelectionContainer {
                        // The height runs from 220dp to 520dp, so long reports scroll inside the
                        // field instead of stretching the outer scrolling column.
                        OutlinedTextField(value = preview, onValueChange = {}, readOnly = true, modifier = Modifier.fillMaxWidth().heightIn(min = 220.dp, max = 520.dp),
                            textStyle = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
