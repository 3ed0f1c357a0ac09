/*
 * Returns prefix, number, middle and suffix joined in that order.
 */
package ac.mdiq.podcini.automation

object StringConcatIntHelper {
    fun concat(number: Int, prefix: String, middle: String, suffix: String): String {
        return StringBuilder(prefix).append(number).append(middle).append(suffix).toString()
    }
}
