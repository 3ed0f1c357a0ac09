/*
 * Extension that maps a stream of single-query changes on a tag state to each change's object,
 * which may be null.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import io.github.zentelin.krdb.notifications.SingleQueryChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<SingleQueryChange<MediaTagState>>.jobFlow(): Flow<MediaTagState?> =
    map { it.obj }
