/*
 * Runs a one-argument action that classId picks. With 0, it writes p1 into a captured Boolean
 * state. With any other id, it returns whether p1's container is the same instance as the captured
 * reference, compared by identity and not equality.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NestedMovableContent

class EpisodesAction90(private val captured: Any?, private val classId: Byte):
    Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            (0).toByte() -> { (captured as MutableState<Boolean>).value = p1 as Boolean }
            else -> return (p1 as NestedMovableContent).container === captured as MovableContentStateReference
        }
        return Unit
    }
}
