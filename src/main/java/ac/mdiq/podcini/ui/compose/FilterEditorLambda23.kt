/*
 * classId 0 hands the captured string to a one-argument callback; other values report whether the
 * position returned by the callback falls near the KaraokeLine.
 */
package ac.mdiq.podcini.ui.compose

import com.valnomex.accompanist.lyrics.core.model.karaoke.KaraokeLine

class FilterEditorLambda23(private val callback: Function<*>, private val value: Any, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.classId.toInt()) {
            0 -> {
                (callback as Function1<String, Unit>).invoke(value as String)
                Unit
            }
            else -> {
                val callback = callback as Function0<Int>
                val line = value as KaraokeLine
                val playbackPosition = callback.invoke()
                // Both ends are inclusive: a line from 10000 to 12000 counts as current for
                // positions 9400 through 12600.
                playbackPosition >= line.start - 600 && playbackPosition <= line.end + 600
            }
        }
    }
}
