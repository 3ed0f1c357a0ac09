/*
 * Acts as a no-argument function whose result depends only on the byte id fixed at construction.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.YearMonthFormat
import kotlinx.datetime.format.char
import kotlinx.datetime.internal.format.AppendableFormatStructure
import kotlinx.serialization.internal.ObjectSerializer

// 0 yields the serializer of the Search object, any other id a zero-padded "year-month" format
class SearchFactory(val classId: Byte) : () -> Any {
    /**
     * Each call builds a new object; nothing is cached, and every non-zero id, including negative
     * bytes, takes the format branch.
     */
    override fun invoke(): Any {
        when (classId) {
            // The format pads month 3 to "03".
            0.toByte() -> return ObjectSerializer("ac.mdiq.podcini.ui.screens.Search", Search, emptyArray())
            else -> return YearMonthFormat(YearMonthFormat.Builder(AppendableFormatStructure()).apply { year(Padding.ZERO); char('-'); monthNumber(Padding.ZERO) }.build())
        }
    }
}
