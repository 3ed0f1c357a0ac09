/*
 * Builds a lazily requested value chosen by id: 0 gives the US-ASCII charset, and any other id
 * gives a LyricWord list serializer.
 */
package com.fleeksoft.charset

import ac.mdiq.podcini.lyrics.LyricWord
import kotlinx.serialization.internal.ArrayListSerializer

internal class CharsetLazyInitializer(private val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> Charsets.forName("US-ASCII")
            else -> ArrayListSerializer(LyricWord.serializer())
        }
    }
}
