/*
 * Returns a value chosen by classId: a LyricWord list serializer for 0, otherwise a two-char
 * array.
 */
package ac.mdiq.podcini.lyrics

import kotlinx.serialization.builtins.ListSerializer

class LyricLineLambda1(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> return ListSerializer(LyricWord.serializer())
            else -> return CharArray(2)
        }
    }
}
