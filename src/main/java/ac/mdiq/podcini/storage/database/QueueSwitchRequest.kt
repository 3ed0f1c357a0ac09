/*
 * Completing answer with a choice, or with null to cancel, resumes the waiting caller.
 */
package ac.mdiq.podcini.storage.database

import kotlinx.coroutines.CompletableDeferred

class QueueSwitchRequest(target: String) {
    val answer = CompletableDeferred<QueueSwitchChoice?>()
}
