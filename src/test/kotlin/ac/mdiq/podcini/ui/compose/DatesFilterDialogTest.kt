/*
 * The day bounds DatesFilterDialog hands on: the picker counts days as UTC midnights, the period
 * is in local time. East and west of UTC, a local time maps to its own local day, and a picked
 * last day ends at that local day's last millisecond.
 */
package ac.mdiq.podcini.ui.compose

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone

class DatesFilterDialogTest {
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    private fun local(text: String, tz: String) = LocalDateTime.parse(text).atZone(ZoneId.of(tz)).toInstant().toEpochMilli()

    private fun utcDay(date: String) = LocalDateTime.parse(date + "T00:00").toInstant(ZoneOffset.UTC).toEpochMilli()

    @Test
    fun pickedDaysAreWholeLocalDays() {
        for ((tz, early, late) in listOf(Triple("Asia/Tokyo", "2026-12-16T00:30", "2026-12-16T23:30"), Triple("America/New_York", "2026-12-16T00:30", "2026-12-16T23:30"))) {
            TimeZone.setDefault(TimeZone.getTimeZone(tz))
            assertEquals(tz, utcDay("2026-12-16"), localToPickerDay(local(early, tz)))
            assertEquals(tz, utcDay("2026-12-16"), localToPickerDay(local(late, tz)))
            assertEquals(tz, local("2026-12-16T00:00", tz), pickerDayStart(utcDay("2026-12-16")))
            assertEquals(tz, local("2026-12-17T00:00", tz) - 1, pickerDayStart(utcDay("2026-12-16"), 1) - 1)
        }
    }
}
