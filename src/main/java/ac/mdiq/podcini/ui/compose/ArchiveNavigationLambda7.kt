/*
 * Runs one of two zero-argument actions chosen by classId: id 0 resets a MutableState to null, and
 * any other id builds a values view over a managed realm map.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.internal.ManagedRealmMap
import io.github.zentelin.krdb.internal.RealmMapValues

// classId 0: clears the given state; any other id: builds the values view of a managed realm map
class ArchiveNavigationLambda7(
    val target: Any?,
    val classId: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Any?>).value = null
                return Unit
            }
            else -> {
                val map = target as ManagedRealmMap<*, *>
                val operator = map.operator
                // The realm is checked first, so a closed realm is caught before any view is built
                // on its pointer.
                operator.realmReference.checkClosed()
                // The view shares the map's values pointer, operator and parent rather than
                // copying entries.
                return RealmMapValues(map.valuesPointer, operator, map.parent)
            }
        }
    }
}
