/*
 * A one-argument callback chosen by classId. With 0 it turns the received list into a set and
 * hands that set to the captured callback, so duplicates collapse; for example, [a, a, b] becomes
 * {a, b}. With any other value it records the received object as a read by the scope that the
 * captured SnapshotStateObserver is currently observing.
 */
package ac.mdiq.podcini.ui.compose

import androidx.collection.MutableObjectIntMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver

class FilterEditorKtExternalSyntheticLambda29(private val captured: Any, private val classId: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val function1 = this.captured as Function1<Set<String?>, Unit?>
                val set = (p0 as List<String?>).toSet()
                function1.invoke(set)
                return Unit
            }
            else -> {
                val snapshotStateObserver = this.captured as SnapshotStateObserver
                // Records the read against the scope currently being observed
                synchronized(snapshotStateObserver.observedScopeMapsLock) {
                    val currentMap = snapshotStateObserver.currentMap!!
                    val currentScope = currentMap.currentScope!!
                    val currentToken = currentMap.currentToken
                    var currentScopeReads = currentMap.currentScopeReads
                    // The per-scope read map is created on the first read and stored both as the
                    // current map and in scopeToValues, so later reads in the same scope reuse it.
                    // The current map and current scope must already be set, otherwise the !!
                    // throws.
                    if (currentScopeReads == null) {
                        currentScopeReads = MutableObjectIntMap()
                        currentMap.currentScopeReads = currentScopeReads
                        currentMap.scopeToValues[currentScope] = currentScopeReads
                    }
                    currentMap.recordRead(p0!!, currentToken, currentScope, currentScopeReads)
                }
                return Unit
            }
        }
    }
}
