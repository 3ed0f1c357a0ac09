/*
 * A single-argument callback that does nothing for classId 0. For any other id, it adds an
 * optional section to a date-time format builder. The literal "GMT" stands in for that section
 * when its fields all hold default values.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.Unit

import kotlinx.datetime.format.`DateTimeComponents$Formats$$ExternalSyntheticLambda14`
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.optional

class FeedsSettingsScreenKtExternalSyntheticLambda31(val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(classId) {
            0.toByte() -> {
                return Unit
            }
            else -> {
                val components = p1 as DateTimeFormatBuilder.WithDateTimeComponents
                components.optional("GMT", `DateTimeComponents$Formats$$ExternalSyntheticLambda14`())
                return Unit
            }
        }
    }
}
