/*
 * Zero-argument factory: id 0 creates a new string state that starts empty, and any other id
 * assembles a fresh UtcOffsetFormat, so no two calls share a result.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import kotlinx.datetime.format.UtcOffsetFormat
import kotlinx.datetime.format.`UtcOffsetFormatKt$$ExternalSyntheticLambda5`
import kotlinx.datetime.format.`UtcOffsetFormatKt$$ExternalSyntheticLambda6`
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.internal.format.AppendableFormatStructure

// Shared implementation; classId selects the behaviour.
class MediaTagsLambda37(
    val classId: Byte
) : () -> Any {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> mutableStateOf("")
            else -> {
                // The builder gathers its directives into a new AppendableFormatStructure.
                // alternativeParsing adds the first argument as a format used only for parsing,
                // while primaryFormat is used both for formatting and for parsing. build then
                // fixes that structure into the format returned here.
                val builder = UtcOffsetFormat.Builder(AppendableFormatStructure())
                builder.alternativeParsing(
                    `UtcOffsetFormatKt$$ExternalSyntheticLambda5`(0.toByte()),
                    primaryFormat = `UtcOffsetFormatKt$$ExternalSyntheticLambda6`()
                )
                UtcOffsetFormat(builder.build())
            }
        }
    }
}
