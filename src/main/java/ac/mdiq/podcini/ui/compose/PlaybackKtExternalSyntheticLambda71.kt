/*
 * Picks a callback by classId. Id 0 saves a playback speed to the app preferences. Any other id
 * builds a SelectionRegistrarImpl from a Long.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl

import kotlin.math.round

class PlaybackKtExternalSyntheticLambda71(val classId:Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any {
        // classId selects which of the merged lambda bodies runs
        when (classId) {
            0.toByte() -> {
                var speed = arg as Float
                // Clamp to 0..10 and round to nearest 0.1
                if (speed < 0.0f) speed = 0.0f else if (speed > 10.0f) speed = 10.0f
                // For example, 1.234 becomes round(12.34) = 12 and then 1.2. A value of 12.5 is
                // first clamped to 10 and saved as 10.0, and negative input is saved as 0.0.
                val roundedValue = round(speed * 10.0f) / 10.0f
                upsertBlk(appPrefsFlow.value) { it.playbackSpeed = roundedValue }
                return Unit
            }

            else -> {
                val rawOffset = arg as Long
                return SelectionRegistrarImpl(rawOffset)
            }
        }
    }
}
