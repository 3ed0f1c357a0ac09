/*
 * Acts as a two-argument callback whose behavior is chosen by a one-byte selector fixed at
 * construction. Selector zero runs inside a database write and replaces the app attributes' set of
 * feed ids to refresh with the captured list. Any other selector treats the captured value as
 * composable content and runs it against the current composer. Each cast throws ClassCastException
 * if the arguments do not match the chosen selector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.AppAttribs
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.ext.toRealmSet

class FeedUpdaterLambda0(private val f0: Any?, private val classId: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val _excludeFeedIdsToRefresh = f0 as List<*>
                val realm = p1 as MutableRealm
                val attribs = p2 as AppAttribs
                // The list becomes a fresh realm set, so earlier ids are dropped rather than
                // merged, and an empty list leaves an empty set.
                attribs.feedIdsToRefresh = (_excludeFeedIdsToRefresh as List<Long>).toRealmSet()
                return Unit
            }
            else -> {
                val content = f0 as ComposableLambdaImpl
                val composer = p1 as Composer
                // Only the low two bits of changed are read: changed = 2 passes 0 and false, while
                // changed = 3 passes 1 and true.
                val changed = p2 as Int
                // Runs the wrapped content in the flow row scope unless the group can be skipped
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) content.invoke(FlowRowScopeInstance, composer, 6)
                else composer.skipToGroupEnd()
                return Unit
            }
        }
    }
}
