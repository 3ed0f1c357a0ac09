/*
 * Records the resume time in app preferences and, if any repeat-marked episodes are due, passes
 * their count to confirmRepeatsDue on the main thread.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun countRepeatsDueOnResume(curTime: Long, activity: MainActivity) {
    val episodeRealm = getRealm()
    // episodes marked to play again whose repeat time has come
    val numReps = episodeRealm.query(Episode::class).query("playState == ${EpisodeState.AGAIN.code} OR playState == ${EpisodeState.FOREVER.code}")
        .query("repeatTime <= $curTime").count().find()
    // lastPlayTimeEnd is updated on every call, even when nothing is due.
    upsert(appPrefsFlow.value) { it.lastPlayTimeEnd = curTime }
    // With a count of zero nothing more happens; only a positive count switches to
    // Dispatchers.Main.
    if (numReps > 0) withContext(Dispatchers.Main) {
        confirmRepeatsDue(numReps, activity)
    }
}
