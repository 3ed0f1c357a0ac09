/*
 * Counts episodes marked to play again or forever whose repeat time has arrived, stamps the check
 * time into app preferences, and shows a notice on the main thread when any are due.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun countRepeatDue(curTime: Long, activity: MainActivity) {
    // Both filters apply together, so an episode with repeatTime equal to curTime counts.
    val count = getRealm().query(Episode::class).query("playState == ${EpisodeState.AGAIN.code} OR playState == ${EpisodeState.FOREVER.code}").query("repeatTime <= $curTime").count().find()
    // The stamp is written even when nothing is due.
    upsert(appPrefsFlow.value) { it.repeatTimeUpdate = curTime }
    if (count > 0) withContext(Dispatchers.Main) { RepeatDueNotice(count, activity) }
}
