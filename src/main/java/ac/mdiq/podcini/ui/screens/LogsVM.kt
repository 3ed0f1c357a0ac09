/*
 * Backs a logs screen with three Compose-observable lists of download results, share logs and
 * subscription logs read from the database. On creation it first deletes download results older
 * than thirty days, then watches the selected mode and streams only that mode's query into its
 * list. collectLatest cancels the previous collection whenever the mode changes, so only one query
 * flow is live at a time, and the other lists keep their last values.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.DownloadResult
import ac.mdiq.podcini.storage.model.ShareLog
import ac.mdiq.podcini.storage.model.SubscriptionLog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.github.zentelin.krdb.ext.query
import io.github.zentelin.krdb.query.Sort
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogsVM: ViewModel() {
    var shareLogs by mutableStateOf<List<ShareLog>>(emptyList())
    var deletionLogs by mutableStateOf<List<SubscriptionLog>>(emptyList())
    var downloadLogs by mutableStateOf<List<DownloadResult>>(emptyList())

    /**
     * Starts in Downloads, so download logs are the first list loaded.
     */
    internal var mode by mutableStateOf(LogsModes.Downloads)
    var showSuccessLogs by mutableStateOf(false)

    init {
        viewModelScope.launch {
            // Purge download logs older than 30 days
            val cutoffTime = nowInMillis() - 30.days.inWholeMilliseconds
            // The purge finishes before mode collection begins, so the first downloads list
            // already excludes old rows; the cutoff is now minus 2,592,000,000 ms.
            getRealm().write {
                val logsToDelete = this.query(DownloadResult::class).query("completionTime < $cutoffTime").find()
                if (logsToDelete.isNotEmpty()) delete(logsToDelete)
            }

            // Setting the same mode again does not restart the query.
            snapshotFlow { mode }.distinctUntilChanged()
                .collectLatest { _mode ->
                    when (_mode) {
                        LogsModes.Downloads -> {
                            getRealm().query<DownloadResult>().sort("completionTime", Sort.DESCENDING).asFlow()
                                .distinctUntilChanged().map { it.list }
                                .collect { results ->
                                    downloadLogs = withContext(Dispatchers.Default) {
                                        // Results arrive newest first, and distinctBy keeps the
                                        // first entry per feedfileId, so each file shows only its
                                        // latest result; copying and deduplication run on
                                        // Dispatchers.Default.
                                        results.toList().distinctBy { it.feedfileId }
                                    }
                                }
                        }
                        LogsModes.Shares -> {
                            // Sorted by descending id, so deduplicating by url keeps the entry
                            // with the highest id.
                            getRealm().query<ShareLog>().sort("id", Sort.DESCENDING).asFlow().distinctUntilChanged().map { it.list }
                                .collect { results ->
                                    shareLogs = withContext(Dispatchers.Default) { results.toList().distinctBy { it.url }.toList() }
                                }
                        }
                        LogsModes.Deletions -> {
                            // Deletion logs are assigned as they arrive, with no deduplication or
                            // dispatcher switch.
                            getRealm().query<SubscriptionLog>().sort("cancelDate", Sort.DESCENDING).asFlow().distinctUntilChanged().map { it.list }
                                .collect { deletionLogs = it }
                        }
                    }
                }
        }
    }
}
