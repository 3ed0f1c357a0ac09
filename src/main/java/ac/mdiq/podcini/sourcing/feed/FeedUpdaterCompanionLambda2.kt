/*
 * Serves two unrelated jobs picked by a one-byte selector: selector 0 turns a string into a
 * bulleted line, and any other selector takes a writable Realm and clears the playback statistics
 * on every episode that has any recorded.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Logd
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.query.RealmResults

class FeedUpdaterCompanionLambda2(
    private val classId: Byte
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (classId.toInt()) {
            // For example, "Intro" becomes "• Intro".
            0 -> return "• ${p1 as String}"
            else -> {
                val realm = p1 as MutableRealm
                // The filter skips episodes whose played duration, time spent, time spent on start
                // and start time are all already zero, so only records that actually change are loaded and written.
                val mediaAll: RealmResults<Episode> = realm.query(Episode::class).query("playedDuration != 0 || timeSpent != 0 || timeSpentOnStart != 0 || startTime != 0").find()
                if (mediaAll.isNotEmpty()) {
                    if (AppDiagnostics.debugEnabled) Logd("StatisticsScreen", "mediaAll: ${mediaAll.size}")
                    for (m in mediaAll) {
                        if (AppDiagnostics.debugEnabled) Logd("StatisticsScreen", "m: ${m.title}")
                        m.playedDuration = 0
                        m.timeSpent = 0L
                        m.timeSpentOnStart = 0L
                        m.startTime = 0L
                    }
                }
                // Unit is returned explicitly because the declared result type is Any.
                return Unit
            }
        }
    }
}
