/*
 * Picks an action by classId: 0 runs target as a function and returns true, discarding its result;
 * any other value returns a KeySet view over target's managed map.
 */
package ac.mdiq.podcini.ui.compose

import io.github.zentelin.krdb.internal.KeySet
import io.github.zentelin.krdb.internal.ManagedRealmMap

// Shared lambda body: classId selects which of the merged lambdas runs
class ArchiveNavigationLambda10(val target: Any, val classId: Byte) :
    Function0<Any> {
    override fun invoke(): Any =
        when (classId.toInt()) {
            0 -> {
                (target as Function0<*>).invoke()
                true
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = target as ManagedRealmMap<Any?, Any?>
                val operator = map.operator
                // Checked first so a closed realm fails here, before the key set is built.
                operator.realmReference.checkClosed()
                KeySet(map.keysPointer, operator, map.parent)
            }
        }
}
