/*
 * Records a notice into the shared history held by UserErrors, merging repeats, then decides
 * whether it should also be queued to interrupt the user. Entries whose ids are no longer in
 * history are dropped from the pending queue and the last-interruption map.
 */
package ac.mdiq.podcini.utils

class RecordNotice(private val notice: UserNotice, private val interrupt: Boolean) : () -> Unit {
    override fun invoke() {
        val mutableHistory = UserErrors.mutableHistory
        val lastInterruption = UserErrors.lastInterruption
        val mutablePending = UserErrors.mutablePending

        val nowT = notice.time
        val currentHistory: List<UserNotice> = mutableHistory.value

        val fresh = retainedNotices(nowT, currentHistory)
        // A notice of the same kind, episode and feed from the last five minutes absorbs the new one
        val matching = fresh.firstOrNull {
            it.kind == notice.kind && it.episodeId == notice.episodeId && it.feedId == notice.feedId &&
                nowT - it.time in 0L..300_000L
        }
        val (updated, isNew) = if (matching != null) {
            val merged = matching.copy(
                time = nowT,
                occurrences = matching.occurrences + 1
            )
            retainedNotices(nowT, fresh.map { if (it.id == matching.id) merged else it }) to false
        } else {
            retainedNotices(nowT, listOf(notice) + fresh) to true
        }

        mutableHistory.value = updated

        val activeIds = updated.map { it.id }.toSet()
        lastInterruption.keys.retainAll(activeIds)
        mutablePending.value = mutablePending.value.filter { it.id in activeIds }

        // first throws if nothing matches, so the merged or added notice must survive
        // retainedNotices.
        val historyMatch = updated.first {
            it.kind == notice.kind && it.episodeId == notice.episodeId && it.feedId == notice.feedId
        }

        if (!interrupt) return

        // A notice already waiting in the queue is not queued twice.
        if (mutablePending.value.any { it.id == historyMatch.id }) return

        if (!isNew) {
            val last = lastInterruption[historyMatch.id] ?: 0L
            // Repeats re-queue at most every 10 seconds. With the last interruption at 5,000 and
            // now at 14,000, 9,000 is short, so nothing is queued.
            if (nowT - last >= 10_000L) {
                lastInterruption[historyMatch.id] = nowT
                // Only the three most recent pending notices are kept.
                mutablePending.value = (mutablePending.value + historyMatch).takeLast(3)
            }
            return
        }

        lastInterruption[historyMatch.id] = nowT
        mutablePending.value = (mutablePending.value + historyMatch).takeLast(3)
    }
}
