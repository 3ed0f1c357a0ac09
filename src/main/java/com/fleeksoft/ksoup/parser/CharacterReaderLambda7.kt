/*
 * Chooses a Char test by classId. Case 0 is true unless the character is a tab, newline, form
 * feed, carriage return, space, '/' or '>', so 'a' passes and ' ' fails. Other classIds accept
 * every argument.
 */
package com.fleeksoft.ksoup.parser

import kotlin.jvm.functions.Function1

// Shared implementation of several lambdas, selected by classId.
class CharacterReaderLambda7(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val c = arg as Char
                return ((c == '\t').not() && (c == '\n').not() && (c == '\u000C').not() && (c == '\r').not()
                        && (c == ' ').not() && (c == '/').not() && (c == '>').not())
            }
            else -> {
                // Accepts any value
                return true
            }
        }
    }

}
