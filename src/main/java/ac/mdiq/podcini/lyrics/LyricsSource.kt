/*
 * Returns one of three values, chosen by classId on each invocation, so a single function type
 * covers the lyric-list serializer, a back-stack copy and a charset.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.backStack
import com.fleeksoft.charset.Charsets
import kotlinx.serialization.builtins.ListSerializer

/**
 * Shared provider: [classId] 0 gives the serializer for a list of [LyricLine],
 * 1 the current navigation back stack, anything else the ISO-8859-1 charset.
 */
class `Lyrics$$ExternalSyntheticLambda0`(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> ListSerializer(LyricLine.serializer())
        1 -> {
            // toList makes a new list, so later navigation does not change the returned value.
            backStack.toList()
        }
        else -> Charsets.forName("ISO-8859-1")
    }
}
