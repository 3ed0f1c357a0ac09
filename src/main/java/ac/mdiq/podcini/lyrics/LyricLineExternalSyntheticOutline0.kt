/*
 * Static string helpers: one raises IllegalArgumentException for an argument count mismatch, the
 * other appends a Boolean and a suffix to a builder.
 */
package ac.mdiq.podcini.lyrics

object LyricLineExternalSyntheticOutline0 {
    @JvmStatic
    fun throwArgumentCountMismatch(expected: Int, provided: Int) {
        // Example: expected 2 and provided 3 give "Callable expects 2 arguments, but 3 were
        // provided."
        val sb = StringBuilder("Callable expects ")
        sb.append(expected)
        sb.append(" arguments, but ")
        sb.append(provided)
        sb.append(" were provided.")
        throw IllegalArgumentException(sb.toString())
    }

    @JvmStatic
    fun appendFlagAndSuffix(suffix: String, sb: StringBuilder, flag: Boolean): String {
        // The caller's builder is changed in place, and the flag is written as "true" or "false".
        sb.append(flag)
        sb.append(suffix)
        return sb.toString()
    }
}
