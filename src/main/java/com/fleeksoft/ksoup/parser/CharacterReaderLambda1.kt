/*
 * Runs one of several one-argument function bodies, chosen by the classId byte, casting captured
 * and the argument to that body's types.
 */
package com.fleeksoft.ksoup.parser

import ac.mdiq.podcini.ui.compose.EpisodesVMLambda59

// classId selects which of the merged lambda bodies runs
class CharacterReaderLambda1(val captured: Any?, val classId: Byte) : (Any?) -> Any? {
    override fun invoke(c: Any?): Any? {
        when (classId) {
            // Ignores the Density argument and returns the captured function's Offset.
            1.toByte() -> {
                val captured = captured as () -> androidx.compose.ui.geometry.Offset
                val p1 = c as androidx.compose.ui.unit.Density
                return captured.invoke()
            }
            0.toByte() -> {
                val captured = captured as CharArray
                val p1 = c as Char
                // True when no array element equals the char, so an empty array gives true.
                return captured.none { p1 == it }
            }
            else -> {
                val captured = captured as EpisodesVMLambda59
                val p1 = c as kotlin.collections.MutableList<kotlin.Float>
                // Appends captured's Float to the list, then falls through to return true.
                p1.add((captured.invoke() as Float));
            }
        }
        return true
    }
}
