/*
 * Returns false for tab, newline, form feed, carriage return, space, '/' or '>', and true
 * otherwise.
 */
package com.fleeksoft.ksoup.parser

class NotTagDelimiter : (Char) -> Boolean {
    override fun invoke(c: Char): Boolean {
        return !(c == '\t' || c == '\n' || c == '\u000C' || c == '\r' || c == ' ' || c == '/' || c == '>')
    }
}
