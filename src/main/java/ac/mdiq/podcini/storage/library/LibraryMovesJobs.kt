package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFileMove
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Reactive view of the move queue: each change is emitted as a snapshot list.
 */
fun jobs(changes: Flow<ResultsChange<LibraryFileMove>>): Flow<List<LibraryFileMove>> = changes.map { it.list.toList() }
