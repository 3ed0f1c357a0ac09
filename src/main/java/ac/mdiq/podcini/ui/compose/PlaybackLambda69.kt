/*
 * Picks its behaviour by classId. With 0 it stores a Float, clamped and rounded to hundredths,
 * through upsertBlk and returns Unit; any other id maps a LibraryLocation to its key.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.AttributesLambda3
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.LibraryLocation

import kotlin.math.round

class PlaybackLambda69(
    val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (classId) {
        0.toByte() -> {
            // Clamp to 0..3 and round to two decimals before persisting
            val clamped = (value as Float).coerceIn(0f, 3f)
            // For example, 1.237 becomes 123.7, rounds to 124 and gives 1.24, while 4.5 is first
            // clamped to 3.
            val rounded = round(clamped * 100f) / 100f
            upsertBlk(appPrefsFlow.value, AttributesLambda3(rounded))
            Unit
        }
        else -> {
            val location = value as LibraryLocation
            location.key
        }
    }
}
