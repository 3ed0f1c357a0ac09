/*
 * Acts as a zero-argument supplier whose result depends only on the classId fixed at construction.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.noLocalProvidedFor

// classId 0 creates a new false boolean state; any other id fails because LocalTextToolbar is not provided.
class PlaylistControlsSupplier(private val classId: Byte) : Function0<Any?> {
  override fun invoke(): Any? {
    when (classId) {
      0.toByte() -> {
        // Each call creates a fresh state object, so callers must remember it to keep it across
        // recompositions.
        return mutableStateOf(value = false)
      }
      else -> {
        return noLocalProvidedFor("LocalTextToolbar")
      }
    }
  }
}
