/*
 * Behaviour is picked by the byte tag: tag 0 marks the receiver as a semantics heading, and any
 * other tag passes the object to every global snapshot write observer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.snapshots.globalWriteObservers
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.util.fastForEach

class FilterEditorSemanticsOrSnapshotLambda(
        private val classId: Byte) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (classId.toInt()) {
            0 -> (obj as SemanticsPropertyReceiver).heading()
            else -> synchronized(lock) {
                globalWriteObservers.fastForEach { it(obj) }
            }
        }
    }

}
