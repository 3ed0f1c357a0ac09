/*
 * Returns prefix, number, then suffix, whatever the parameter order.
 */
package ac.mdiq.podcini.automation

object StringConcatLongHelper {
    fun concat(prefix: String, suffix: String, number: Long): String {
        return StringBuilder(prefix).append(number).append(suffix).toString()
    }
}
