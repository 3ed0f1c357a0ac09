/*
 * With classId 0 this returns a new empty ArrayDeque, and any other id calls noLocalProvidedFor
 * with "LocalTextToolbar".
 */
package com.fleeksoft.ksoup.internal

import androidx.compose.ui.platform.noLocalProvidedFor

internal class SoftPoolLambda(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any = when(classId) {
        0.toByte() -> ArrayDeque<Any>()
        else -> noLocalProvidedFor("LocalTextToolbar")
    }
}
