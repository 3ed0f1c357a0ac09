/*
 * Turns bytes from startIndex up to endIndex (exclusive) into lowercase hex text, two characters
 * per byte with the high nibble first.
 */
package io.github.zentelin.krdb.internal.util

private val HEX_CHARS: List<Char> = ('0'..'9') + ('a'..'f')

@Suppress("MagicNumber")
internal fun ByteArray.toHexString(startIndex: Int, endIndex: Int): String = CharArray((endIndex - startIndex) * 2).apply {
    var charIndex = 0
    for (index in startIndex until endIndex) {
        val b = this@toHexString[index]
        // Infix calls bind left to right, so this is (b shr 4) and 0xF; the mask drops
        // sign-extension bits, e.g. byte -1 gives 15, so 'f'.
        this[charIndex++] = HEX_CHARS[b.toInt() shr 4 and 0xF]
        this[charIndex++] = HEX_CHARS[b.toInt() and 0xF]
    }
}.let(::String)
