/*
 * Multipurpose callback whose target type depends on classId; each branch casts target, so pairing
 * a classId with a target of the wrong type throws ClassCastException when invoked.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.config.OpmlBackupRestoreJob
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.screens.FindFeedsVM
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.input.internal.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.MutableState

// classId selects the action: 0 closes a dialog, 1 restores the OPML backup, else computes the magnifier center
class MediaTagsMiscAction(private val target: Any?, private val classId: Byte) : () -> Any? {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(): Any? {
        // Branches 0 and 1 return Unit; only the fallback yields a value, the magnifier center
        // computed from the node's text state, selection state, layout state and magnifier size.
        return when (classId.toInt()) {
            0 -> { (target as MutableState<Boolean>).value = false }
            // Raises showProgress, hands an OpmlBackupRestoreJob to runOnIOScope, and lowers
            // showProgress when that job completes.
            1 -> { (target as FindFeedsVM).run { showProgress = true; runOnIOScope(OpmlBackupRestoreJob()).invokeOnCompletion { showProgress = false }; Unit } }
            else -> {
                val node = target as TextFieldMagnifierNodeImpl28
                calculateSelectionMagnifierCenterAndroid(node.textFieldState, node.textFieldSelectionState, node.textLayoutState, node.magnifierSize)
            }
        }
    }
}
