/*
 * Two helpers that always throw instead of returning.
 */
package okio

// Shared throw helpers.
object `Segment$$ExternalSyntheticBUOutline0` {

    @JvmStatic
    fun m(first: Any?, second: Any?, prefix: String): Nothing {
        // The message is prefix, then first, then second; a null argument appends as null.
        throw IllegalStateException(StringBuilder(prefix).append(first).append(second).toString())
    }

    @JvmStatic
    fun m(): Nothing {
        throw IllegalArgumentException()
    }
}
