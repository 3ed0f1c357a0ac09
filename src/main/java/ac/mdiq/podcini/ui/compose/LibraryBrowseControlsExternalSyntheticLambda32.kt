/*
 * One-argument function with two bodies chosen by classId, and both return Unit. Body 0 opens the
 * library at a "tag" destination named by the argument. Other values add an optional "GMT" section
 * to a kotlinx-datetime format builder.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary
import io.ktor.client.`HttpClientConfig$$ExternalSyntheticLambda2`
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.optional

class LibraryBrowseControlsExternalSyntheticLambda32(private val classId: Byte) : (Any?) -> Any? {
    // classId selects which of the merged lambda bodies runs
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (classId.toInt()) {
            // The argument must be a String tag name, or the cast throws ClassCastException.
            0 -> openLibrary(LibraryDestination("tag", argument as String))
            else -> {
                val components = argument as DateTimeFormatBuilder.WithDateTimeComponents
                // In kotlinx-datetime, optional prints "GMT" in place of the inner section when
                // all of its fields hold default values. When parsing, it accepts either "GMT" or
                // the inner section.
                components.optional(
                    "GMT",
                    `HttpClientConfig$$ExternalSyntheticLambda2`(1.toByte()) as DateTimeFormatBuilder.WithDateTimeComponents.() -> Unit
                )
            }
        }
        return Unit
    }
}
