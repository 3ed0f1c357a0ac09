/*
 * Cuts text from start up to, not including, endOffset plus lastIndex.
 */
package ac.mdiq.podcini.automation

object SubstringHelper {
    fun substring(lastIndex: Int, endOffset: Int, start: Int, text: String): String {
        return text.substring(start, endOffset + lastIndex)
    }
}
