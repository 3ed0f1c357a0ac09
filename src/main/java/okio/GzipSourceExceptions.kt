/*
 * Helpers typed Nothing, so they always throw; throwUnsupported appends methodName after message.
 */
package okio

import java.io.IOException

fun throwUnsupported(
    methodName: Any?,
    message: String,
): Nothing =
    throw UnsupportedOperationException("$message$methodName")

fun throwIOException(message: String): Nothing =
    throw IOException(message)
