/*
 * Takes a Float, clamps it to the range 0 through 10, rounds it to one decimal place and persists
 * it into the app preferences through upsertBlk with AttributesLambda5.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.AttributesLambda5
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk

import androidx.compose.ui.text.input.PlatformTextInputService

import kotlin.math.round

class PlaybackLambda71 : Function1<Any?, Any?> {
    val classId: Byte = 0

    override operator fun invoke(p0: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                var fps = p0 as Float
                val min = 0f
                val max = 10f
                // Clamping keeps the stored value in range, so 12.34 becomes 10 and -1 becomes 0.
                if (fps < min) fps = min else if (fps > max) fps = max
                // Rounded to one decimal place
                val newFPS = round(fps * 10f) / 10f
                // After rounding, 3.46 becomes 34.6, then 35, then 3.5, and that value is what
                // gets saved.
                upsertBlk(appPrefsFlow.value, AttributesLambda5(newFPS))
                return Unit
            }
            else -> return (p0 as PlatformTextInputService)
        }
    }
}
