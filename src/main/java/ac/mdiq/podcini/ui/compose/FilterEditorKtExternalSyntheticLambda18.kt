/*
 * A one-argument callback chosen by classId. With 0 it marks the semantics receiver as a heading.
 * With any other value it passes the argument to every registered global write observer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.snapshots.globalWriteObservers
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class FilterEditorKtExternalSyntheticLambda18(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                (p0 as SemanticsPropertyReceiver).heading()
                return Unit
            }
            else -> {
                // Notifies every global write observer of the written state object
                synchronized(lock) {
                    val observers = globalWriteObservers
                    val size = observers.size
                    // The observer count is read once before the loop. A null argument throws at
                    // p0!! before any observer is called.
                    for (i in 0 until size) {
                        observers[i].invoke(p0!!)
                    }
                }
                return Unit
            }
        }
    }
}
