/*
 * Flow collector adapter that unwraps each single-query change and sends its object to the wrapped
 * collector; that collector's type lets the object be null.
 */
package ac.mdiq.podcini.ui.compose

import io.github.zentelin.krdb.notifications.SingleQueryChange
import io.github.zentelin.krdb.types.BaseRealmObject
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the object of each single-query change to the downstream collector. */
class SingleQueryChangeObjectCollector<T : BaseRealmObject>(private val collector: FlowCollector<T?>) :
    FlowCollector<SingleQueryChange<T>> {
    override suspend fun emit(value: SingleQueryChange<T>) {
        collector.emit(value.obj)
    }
}
