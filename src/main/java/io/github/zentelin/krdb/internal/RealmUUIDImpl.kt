/*
 * Holds a UUID as exactly 16 bytes, either random version-4 bytes or bytes the caller supplies.
 * Formatting, equality and hashing all come from the byte content, so equal bytes mean equal,
 * same-hash instances.
 */
package io.github.zentelin.krdb.internal

import io.github.zentelin.krdb.internal.platform.jrandom
import io.github.zentelin.krdb.internal.util.toHexString
import io.github.zentelin.krdb.types.RealmUUID

public class RealmUUIDImpl : RealmUUID {

    public override val bytes: ByteArray

    public constructor() {
        bytes = generateUUIDBytes()
    }

    public constructor(bytes: ByteArray) {
        require(bytes.size == 16) { "Invalid 'bytes' size ${bytes.size}, byte array size must be 16" }
        this.bytes = bytes
    }

    private fun generateUUIDBytes(): ByteArray {
        val bytes = ByteArray(16)
        val randomBytes = ByteArray(16)
        jrandom.nextBytes(randomBytes)
        randomBytes.copyInto(bytes, 0, 0, 16)
        // Keeps the low nibble and sets the high nibble to 4, e.g. 0xA7 becomes 0x47.
        bytes[6] = ((bytes[6].toInt() and 0xF) or 0x40).toByte() // Version 4
        // Keeps the low six bits and sets the top two to 10, e.g. 0xFF becomes 0xBF.
        bytes[8] = ((bytes[8].toInt() and 0x3F) or 0x80).toByte() // Variant 2
        return bytes
    }

    /**
     * Byte groups 4-2-2-2-6 give the dashed 8-4-4-4-12 hex layout.
     */
    public override fun toString(): String =
        "${bytes.toHexString(startIndex = 0, endIndex = 4)}-${bytes.toHexString(startIndex = 4, endIndex = 6)}-${bytes.toHexString(startIndex = 6, endIndex = 8)}-${bytes.toHexString(startIndex = 8, endIndex = 10)}-${bytes.toHexString(startIndex = 10, endIndex = 16)}"

    public override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Any RealmUUID with the same bytes is equal, whatever its class.
        if (other !is RealmUUID) { return false
        } else { return bytes.contentEquals(other.bytes)
        }
    }

    public override fun hashCode(): Int = bytes.contentHashCode()
}
