/*
 * Packs two untyped lambdas into one class, picked by a byte fixed at construction.
 */
package ac.mdiq.podcini.lyrics

import com.fleeksoft.ksoup.nodes.Node

// classId 0 maps a LyricWord to its text; any other id renders a Node as outer HTML.
class LyricsFunction(private val classId: Byte) : (Any?) -> Any? {
    /**
     * The branch is chosen again on every call, and a null or mistyped argument makes its cast
     * throw.
     */
    override fun invoke(p1: Any?): Any? = when (classId.toInt()) {
        0 -> (p1 as LyricWord).text
        else -> (p1 as Node).outerHtml()
    }
}
