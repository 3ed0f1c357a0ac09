/*
 * For classId 0, stores a topTier2 value into the current AppPrefs and forces an app restart; any
 * other id reports whether the given Rect is null.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import androidx.compose.ui.geometry.Rect

class PlaybackLambda6(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) : Any? = when(classId) {
        0.toByte() -> {
            val toT2 = it as Int
            // Values under 10 are raised to 10, so 4 becomes 10 while 25 stays 25.
            val topTier2 = if (toT2 < 10) 10 else toT2
            appPrefsFlow.value.let { upsertBlk(it) {
                it.topTier2 = topTier2
            } }
            PodciniApp.forceRestart()
            Unit
        }

        else -> (it as Rect?) == null

    }
}
