/*
 * No-argument function switching on classId: 0 builds a serializer for lists of LyricLine, and any
 * other id returns a random Int.
 */
package ac.mdiq.podcini.lyrics

import kotlin.random.Random
import kotlinx.serialization.builtins.ListSerializer

class LyricsLambda(private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0.toByte() -> ListSerializer(LyricLine.serializer())
        // Random value in [65536, Int.MAX_VALUE]
        else -> Random.nextInt(2147418112) + 65536
    }
}
