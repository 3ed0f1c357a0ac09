/*
 * Keeps lazily built offset formatters and parses UTC offset text with a given formatter into a
 * UtcOffset.
 */
package kotlinx.datetime

import java.time.DateTimeException
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder

private val isoFormat: DateTimeFormatter by lazy(::createIsoFormat)

/**
 * Reads offsets in the compact +HHmmss pattern without case sensitivity, and the text Z means zero
 * offset.
 */
private val isoBasicFormat: DateTimeFormatter by
    lazy { DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter() }

private val fourDigitsFormat: DateTimeFormatter by lazy(::createFourDigitsFormat)

fun parseWithFormat(
    s: String,
    formatter: DateTimeFormatter
): UtcOffset {
    try {
        val offset = formatter.parse(s, ZoneOffset::from)
        return UtcOffset(offset)
    } catch (e: DateTimeException) {
        throw DateTimeFormatException(e)
    }
}
