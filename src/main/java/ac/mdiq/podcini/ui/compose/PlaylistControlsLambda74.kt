/*
 * Branch 0 returns a new Compose state holding an empty string; any other classId returns null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class PlaylistControlsLambda74(private val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.classId.toInt()) {
            0 -> mutableStateOf("")
            else -> null
        }
    }
}
