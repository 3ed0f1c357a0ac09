/*
 * Holds two function objects. One sets a kotlinx JSON builder to ignore unknown keys. The other
 * rebuilds link styles from a saved list.
 */
package ac.mdiq.podcini.utils

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import kotlinx.serialization.json.JsonBuilder

class UserErrorsLambda0 : (JsonBuilder) -> Unit {
    override fun invoke(it: JsonBuilder) {
        // Decoding then skips JSON fields that have no matching property instead of failing.
        it.ignoreUnknownKeys = true
    }
}

/** Restores [TextLinkStyles] from its saved list of four span styles, where `false` or null means no style. */
class TextLinkStylesRestorer : (Any) -> TextLinkStyles {
    override fun invoke(it: Any): TextLinkStyles {
        // The saved value must be a list of at least four entries, in the order the TextLinkStyles
        // constructor takes them.
        val list = it as List<*>
        return TextLinkStyles(
            restoreStyle(list[0]),
            restoreStyle(list[1]),
            restoreStyle(list[2]),
            restoreStyle(list[3])
        )
    }

    private fun restoreStyle(value: Any?): SpanStyle? =
        if (value == false || value == null) null else SpanStyleSaver.restore(value)
}
