/*
 * Character test that returns true only when the character is absent from the held array.
 */
package com.fleeksoft.ksoup.parser

class CharInArray(private val chars: CharArray) : (Char) -> Boolean {
    override fun invoke(c: Char): Boolean {
        return c !in chars
    }
}
