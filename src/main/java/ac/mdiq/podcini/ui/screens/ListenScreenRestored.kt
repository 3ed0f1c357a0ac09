/*
 * Suspends to call undoListeningQueue with null and returns its result.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.undoListeningQueue

private suspend fun restored(): Any? {
    return undoListeningQueue(null)
}
