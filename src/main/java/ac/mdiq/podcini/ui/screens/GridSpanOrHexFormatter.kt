/*
 * Callable used both as a grid span provider and as a byte formatter.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** kind: 0 = span the whole grid line; otherwise = byte as two hex digits. */
private class GridSpanOrHexFormatter(private val kind: Byte) : (Any?) -> Any? {
    /**
     * Byte 10 becomes "0a", and a negative byte such as -1 becomes "ff" because the formatter
     * treats it as unsigned.
     */
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan)
        else -> "%02x".format(arg as Byte)
    }
}
