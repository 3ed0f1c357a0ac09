/*
 * Callable that, for case 0, saves a float as the playbackSpeed preference after clamping and
 * rounding, and does nothing for every other case.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import kotlin.math.round

// 0 float pref setter, clamped to 0..10 and rounded to one decimal, 1 ignores socket options
class PlaybackFloatCallbacks(private val callbackType: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (callbackType.toInt()) {
        0 -> {
            var t = p1 as Float
            when {
                t < 0.0f -> t = 0.0f
                t > 10.0f -> t = 10.0f
            }
            // Example: 1.26 gives round(12.6)/10 = 1.3, and 12.5 is first clamped to 10.0.
            t = (round(10 * t) / 10)
            upsertBlk(appPrefsFlow.value) { it.playbackSpeed = t }
            Unit
        }

        else -> {}
    }
}
