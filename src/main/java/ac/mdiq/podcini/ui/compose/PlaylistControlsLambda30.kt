/*
 * Each call returns a new Compose state holding an empty string; classId does not change the
 * result.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class PlaylistControlsLambda30(
    private val classId: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (this.classId.toInt()) {
            0 -> {
                mutableStateOf("")
            }

            else -> {
                mutableStateOf("")
            }
        }
    }
}
