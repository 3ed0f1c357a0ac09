/*
 * Offers one-argument callbacks chosen by classId that capture nothing: id 0 saves an Int as the
 * playback speed in the persisted app preferences, and any other id only checks the type of its
 * argument.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import io.ktor.network.sockets.SocketOptions

class PlaybackSaveIntPref(val classId: Byte) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (classId) {
            0.toByte() -> {
                val actual = p1 as Int
                upsertBlk(appPrefsFlow.value) {
                    it.playbackSpeed = actual.toFloat()
                }
                return kotlin.Unit
            }
            else -> {
                // The cast throws ClassCastException for anything other than UDP socket options;
                // otherwise nothing changes and Unit is returned.
                p1 as SocketOptions.UDPSocketOptions
                return kotlin.Unit
            }
        }
    }
}
