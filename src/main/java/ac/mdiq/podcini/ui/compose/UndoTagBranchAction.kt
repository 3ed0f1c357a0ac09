/*
 * Suspend-callable wrapper that runs undoTagBranch once per call.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.tags.undoTagBranch

class UndoTagBranchAction {
    suspend operator fun invoke() {
        undoTagBranch()
    }
}
