/*
 * Supplies a value picked by classId: 0 gives the UTF-8 charset, 1 gives a new Compose state
 * holding false, and any other id gives Dispatchers.IO.
 */
package com.fleeksoft.charset

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers

internal class CharsetsLambda(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any = when(classId) {
        0.toByte() -> Charsets.forName("UTF-8")
        1.toByte() -> mutableStateOf(false)
        else -> Dispatchers.IO
    }
}
