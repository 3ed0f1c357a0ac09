/*
 * Acts as a one-argument callback chosen by handler. With 0, it treats the argument as a tag key
 * and opens the library at that tag. With any other handler, it appends the literal characters
 * "UT" to a date-time format builder.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary
import kotlinx.datetime.format.DateTimeFormatBuilder

class LibraryBrowseControlsLambda41(
    val handler: Byte,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (handler.toInt()) {
            0 -> {
                val tagKey = argument as String
                openLibrary(LibraryDestination("tag", tagKey))
            }

            else -> (argument as DateTimeFormatBuilder.WithDateTimeComponents).chars("UT")
        }
    }
}
