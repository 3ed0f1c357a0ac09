/*
 * One helper appends ", " and a value to a builder, then throws the builder's text. The other only
 * records the throwable through AppDiagnostics and returns.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.utils.AppDiagnostics

fun throwIllegalState(builder: StringBuilder, value: Any?) {
    builder.append(", ")
    builder.append(value)
    throw IllegalStateException(builder.toString())
}

fun recordWithPrefix(prefix: String, suffix: String, tag: String, detail: String, throwable: Throwable) {
    AppDiagnostics.record(tag, detail, prefix + suffix, throwable)
}
