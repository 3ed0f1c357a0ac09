/*
 * The classId value picks the behaviour. With 0, a grid item spans the full line width through
 * maxLineSpan. With any other value, the input is cast to PointerType and every pointer type is
 * accepted.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.input.pointer.PointerType

class GridSpanOrPointerPredicate(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (classId) {
            0x0.toByte() -> {
                val maxLineSpan = (it as LazyGridItemSpanScope).maxLineSpan
                return GridItemSpan(maxLineSpan)
            }
            else -> {
                val it = it as PointerType
                return true
            }
        }
    }
}
