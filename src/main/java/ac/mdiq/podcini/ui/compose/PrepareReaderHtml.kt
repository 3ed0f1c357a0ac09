/*
 * Suspends while the episode is written through upsert, handing it a StatisticsScreenCallback
 * built around readerhtml.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.StatisticsScreenCallback
import androidx.compose.runtime.MutableState

/**
 * Upserts [episode] into the database with an update that uses [readerhtml].
 */
suspend fun prepareReaderHtml(episode: Episode, readerhtml: MutableState<String>) {
    // Being suspend, this must be called from a coroutine or another suspend function.
    upsert(episode, StatisticsScreenCallback(readerhtml, 2))
}
