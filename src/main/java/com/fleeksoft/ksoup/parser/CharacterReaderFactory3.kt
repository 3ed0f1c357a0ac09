/*
 * Creates a new value chosen by classId each time invoke runs.
 */
package com.fleeksoft.ksoup.parser

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.noLocalProvidedFor

class CharacterReaderFactory3( private val classId: Byte ) : () -> Any {
    override fun invoke(): Any {
        // Only bytes 0 and 1 build values; every other classId goes to noLocalProvidedFor.
        return when (classId) {
            0.toByte() -> arrayOfNulls<String>(512)
            1.toByte() -> mutableStateOf("")
            else ->noLocalProvidedFor("LocalClipboard")
        }
    }
}
