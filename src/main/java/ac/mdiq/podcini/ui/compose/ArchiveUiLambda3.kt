/*
 * Acts as a no-argument function whose result depends on a byte selector: zero yields Unit, and
 * any other value builds and returns a new UtcOffsetFormat on each call.
 */
package ac.mdiq.podcini.ui.compose

import kotlinx.datetime.format.UtcOffsetFormat
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.internal.format.AppendableFormatStructure

internal class ArchiveUiLambda3(
    private val classId: Byte
) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> Unit
            else -> {
                // Builds an offset format with one alternative parsing branch besides the primary one
                val builder: UtcOffsetFormat.Builder = UtcOffsetFormat.Builder(AppendableFormatStructure())
                // The literal Z is the alternative branch; offset hours followed by minutes of the
                // hour is the primary branch.
                builder.alternativeParsing(
                    { chars("Z") },
                    primaryFormat = { offsetHours(); offsetMinutesOfHour() }
                )
                UtcOffsetFormat(builder.build())
            }
        }
    }
}
