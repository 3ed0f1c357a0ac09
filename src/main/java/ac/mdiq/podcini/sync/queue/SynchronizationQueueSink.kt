/*
 * Where queued sync changes go: after a feed addition or removal is queued in SyncPrefs,
 * serviceStarterImpl starts the sync worker (SyncService, unique work "SyncServiceWorkId").
 */
package ac.mdiq.podcini.sync.queue

import ac.mdiq.podcini.ui.compose.ArchivePlayerSyncWorkEnqueue

object SynchronizationQueueSink {
    var serviceStarterImpl: () -> Unit = ArchivePlayerSyncWorkEnqueue()
}
