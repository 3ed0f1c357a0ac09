/*
 * Turns a selector byte into a no-argument function with no captured value: selector 0 makes
 * Listen the primary screen and partially expands the player sheet, and any other selector returns
 * a new ISO date-time format on every call.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import ac.mdiq.podcini.ui.screens.selectPrimary

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char

/** Shared lambda class; classId selects which body runs. */
class ArchivePlayerKtExternalSyntheticLambda31(
    @JvmField val classId: Byte,
) : () -> Any? {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                selectPrimary(Listen)
                psState = PSState.PartiallyExpanded
                return Unit
            }
            else -> {
                // ISO date and time, separated by 'T' (lowercase 't' also accepted when parsing)
                return LocalDateTime.Format {
                    date(LocalDate.Formats.ISO)
                    // The uppercase T is the primary block, so formatting always writes it, and
                    // the lowercase form is only an alternative when parsing.
                    alternativeParsing({ char('t') }) { char('T') }
                    time(LocalTime.Formats.ISO)
                }
            }
        }
    }
}
