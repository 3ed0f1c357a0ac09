/*
 * Returns Unit when classId is 0, otherwise a new mutable int state holding 0 on each call.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableIntStateOf

class EpisodesVMLambda0(private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> Unit
            else -> mutableIntStateOf(0)
        }
    }
}
