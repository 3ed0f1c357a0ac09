/*
 * Acts as a no-argument function whose behaviour classId picks: 0 sets the Boolean state in target
 * to false, and any other value returns a key set over the managed realm map in target.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.internal.KeySet
import io.github.zentelin.krdb.internal.ManagedRealmMap

class ArchiveMapKeysLambda(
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
                // Runs the realm's closed check before keysPointer is wrapped in a key set.
                operator.realmReference.checkClosed()
                return KeySet(map.keysPointer, operator, map.parent)
            }
        }
    }
}
