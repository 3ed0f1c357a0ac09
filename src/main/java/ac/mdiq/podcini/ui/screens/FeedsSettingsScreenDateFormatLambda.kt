/*
 * Holds two Function1 bodies on one class, selected by id. The date branch receives a
 * DateTimeFormatBuilder.WithDateTimeComponents and appends to it, in order, parsing alternatives,
 * the fixed day, month, year and time fields, and more alternatives. The order of the calls is the
 * order of the fields in the text, so moving a call moves its field in the output.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.ui.node.`LookaheadCapablePlaceable$$ExternalSyntheticLambda1`
import io.ktor.client.`HttpClient$$ExternalSyntheticLambda1`
import io.ktor.client.`HttpClientConfig$$ExternalSyntheticLambda0`
import kotlinx.datetime.format.`DateTimeComponents$Formats$$ExternalSyntheticLambda10`
import kotlinx.datetime.format.`DateTimeComponents$Formats$$ExternalSyntheticLambda13`
import kotlinx.datetime.format.`DateTimeComponents$Formats$$ExternalSyntheticLambda8`
import kotlinx.datetime.format.`DateTimeComponents$Formats$$ExternalSyntheticLambda9`
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char

// id 0 accepts a Feed and does nothing; any other id builds a "day month year hour:minute" date-time format.
class FeedsSettingsScreenDateFormatLambda(@JvmField val id: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                // The cast throws ClassCastException if value is not a Feed; otherwise nothing
                // happens.
                value as Feed
                return Unit
            }
            else -> {
                val components = value as DateTimeFormatBuilder.WithDateTimeComponents
                // alternativeParsing formats with primaryFormat only, and the other blocks are
                // tried just when parsing, so they widen the accepted input without changing the
                // output.
                components.alternativeParsing(
                    `LookaheadCapablePlaceable$$ExternalSyntheticLambda1`(1.toByte()) as DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit,
                    primaryFormat = `DateTimeComponents$Formats$$ExternalSyntheticLambda8`() as DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit,
                )
                // Example: 5 March 2024 at 9:07 formats as "5 Mar 2024 09:07". The day has no
                // padding, the month uses English three-letter names, and the year, hour and
                // minute are zero-padded.
                components.day(Padding.NONE)
                components.char(' ')
                components.monthName(MonthNames.ENGLISH_ABBREVIATED)
                components.char(' ')
                val padding = Padding.ZERO
                components.year(padding)
                components.char(' ')
                components.hour(padding)
                components.char(':')
                components.minute(padding)
                components.alternativeParsing(
                    `DateTimeComponents$Formats$$ExternalSyntheticLambda9`() as DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit,
                    primaryFormat = `DateTimeComponents$Formats$$ExternalSyntheticLambda10`() as DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit,
                )
                // A single literal space separates the time from the trailing alternatives.
                components.chars(" ")
                components.alternativeParsing(
                    `HttpClient$$ExternalSyntheticLambda1`(2.toByte()) as DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit,
                    `HttpClientConfig$$ExternalSyntheticLambda0`(2.toByte()) as DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit,
                    primaryFormat = `DateTimeComponents$Formats$$ExternalSyntheticLambda13`() as DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit,
                )
                return Unit
            }
        }
    }
}
