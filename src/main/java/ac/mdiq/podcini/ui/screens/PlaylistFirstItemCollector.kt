/*
 * Turns a stream of database result changes into a stream of each change's first element.
 */
package ac.mdiq.podcini.ui.screens

import io.github.zentelin.krdb.notifications.ResultsChange
import io.github.zentelin.krdb.types.BaseRealmObject

/** Forwards the first element of each results change, or null when the list is empty. */
class PlaylistFirstItemCollector<T : BaseRealmObject>(private val downstream: kotlinx.coroutines.flow.FlowCollector<T?>) : kotlinx.coroutines.flow.FlowCollector<ResultsChange<T>> {
    /**
     * Every change emits exactly once downstream, so an empty result sends null.
     */
    override suspend fun emit(value: ResultsChange<T>) {
        downstream.emit(value.list.firstOrNull())
    }
}
