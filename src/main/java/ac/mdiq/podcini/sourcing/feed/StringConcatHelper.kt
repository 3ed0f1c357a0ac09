/*
 * Joins its five arguments in order into one string, e.g. ("a", 1, "b", 2, "c") gives "a1b2c".
 */
package ac.mdiq.podcini.sourcing.feed

object StringConcatHelper {

    /**
     * Lets Java code call concat as a static method, without going through INSTANCE.
     */
    @JvmStatic
    fun concat(first: String, second: Int, third: String, fourth: Int, fifth: String): String = StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
}
