/*
 * Two helpers that always throw instead of returning.
 */
package okio

// Shared throw helpers.
object `Segment$$ExternalSyntheticBUOutline0` {

    @JvmStatic
    fun m(o: Any?, o1: Any?, s: String): Nothing {
        // The message is s, then o, then o1; a null argument appends as null.
        throw IllegalStateException(StringBuilder(s).append(o).append(o1).toString())
    }

    @JvmStatic
    fun m(): Nothing {
        throw IllegalArgumentException()
    }
}
