/*
 * One-argument callback picked by classId: 0 tests whether a string has non-blank text, and any
 * other value appends a literal Z to a date-time format builder.
 */
package ac.mdiq.podcini.ui.compose

import kotlinx.datetime.format.DateTimeFormatBuilder

class LibraryBrowseControlsLambda(
    private val classId: Byte
) : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any? {
        return when (classId.toInt()) {
            0 -> !((p1 as String).isBlank())
            else -> {
                (p1 as DateTimeFormatBuilder.WithDateTimeComponents).chars("Z")
                Unit
            }
        }
    }
}
