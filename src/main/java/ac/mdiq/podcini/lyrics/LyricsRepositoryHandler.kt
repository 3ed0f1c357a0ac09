/*
 * Function object whose behaviour is picked by action. Codes 0 and 1 store a value into a
 * RecordingLyrics or a DiscoveryVM and return Unit; any other code tests a GestureConnection. The
 * captured object and the argument are cast to the types each branch expects, so a mismatch throws
 * ClassCastException.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.DiscoveryVM
import androidx.compose.foundation.GestureConnection
import kotlin.jvm.internal.Ref

class LyricsRepositoryHandler(
    private val captured: Any,
    private val action: Int,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        when (action) {
            0 -> {
                (arg as RecordingLyrics).folder = captured as String
                return Unit
            }
            1 -> {
                (captured as DiscoveryVM).textInput = arg as String
                return Unit
            }
            else -> {
                // Remembers a waiting connection and reports false for it
                val ref = captured as Ref.ObjectRef<GestureConnection>
                val connection = arg as GestureConnection
                // The ref holds only the last waiting connection seen; connections in other states
                // leave it unchanged.
                if (connection.gestureState == "waiting") {
                    ref.element = connection
                    return false
                }
                return true
            }
        }
    }
}
