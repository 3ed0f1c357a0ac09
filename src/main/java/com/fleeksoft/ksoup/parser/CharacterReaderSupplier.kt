/*
 * Each call builds a new object of the kind chosen by the constructor's byte; callers must cast
 * the Any result.
 */
package com.fleeksoft.ksoup.parser

import java.util.UUID

// classId 0 yields a fresh 2048-char buffer; any other id yields a random UUID string.
class CharacterReaderSupplier(val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> CharArray(2048)
            else -> UUID.randomUUID().toString()
        }
    }
}
