/*
 * String helpers for building assertion messages.
 */
package ac.mdiq.podcini.playback

fun fail(value: Any?, message: String): Nothing = throw AssertionError(StringBuilder(message).append(value).toString())

/**
 * Mutates the passed builder, so the result includes anything it already held.
 */
fun appendInt(value: Int, text: String, builder: StringBuilder): String {
    builder.append(text)
    builder.append(value)
    return builder.toString()
}
