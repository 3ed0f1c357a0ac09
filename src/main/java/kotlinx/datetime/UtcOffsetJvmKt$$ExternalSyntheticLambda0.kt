/*
 * Builds a case-insensitive offset-id formatter when invoked with id 0; any other id returns false
 * instead.
 */
package kotlinx.datetime

import java.time.format.DateTimeFormatterBuilder

// Picks which bundled lambda body runs, based on the id given at construction.
class `UtcOffsetJvmKt$$ExternalSyntheticLambda0`(@JvmField val classId: Byte) : Function0<Any> {

    override fun invoke(): Any {
        when (classId.toInt()) {
            // Because of case-insensitivity, a lowercase z parses as zero offset.
            0 -> return DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter()
            else -> return false
        }
    }
}
