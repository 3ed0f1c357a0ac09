/*
 * Returns a state holding an empty list when classId is 0. Otherwise it returns the current
 * wall-clock time in milliseconds since the Unix epoch, as a boxed Long.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import io.ktor.util.date.GMT_TIMEZONE
import java.util.TimeZone

class MediaTagsKtExternalSyntheticLambda54(val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> mutableStateOf(emptyList<Any>())
            else -> {
                // Reading the zone initialises the date utilities before the time is taken
                val zone: TimeZone = GMT_TIMEZONE
                System.currentTimeMillis()
            }
        }
    }
}
