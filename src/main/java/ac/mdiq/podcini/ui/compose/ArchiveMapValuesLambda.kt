/*
 * Acts as a no-argument function whose behaviour classId picks: 0 sets the Boolean state in target
 * to false, and any other value returns a live values collection over the managed realm map in
 * target.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.internal.ManagedRealmMap
import io.github.zentelin.krdb.internal.RealmMapValues

class ArchiveMapValuesLambda(
    val target: Any,
    val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val expandedMenu = target as MutableState<Boolean>
                expandedMenu.value = false
                return Unit
            }
            else -> {
                val map = target as ManagedRealmMap<Any?, Any?>
                val operator = map.operator
                // Runs the realm's closed check before valuesPointer is wrapped in a values
                // collection.
                operator.realmReference.checkClosed()
                return RealmMapValues(map.valuesPointer, operator, map.parent)
            }
        }
    }
}
