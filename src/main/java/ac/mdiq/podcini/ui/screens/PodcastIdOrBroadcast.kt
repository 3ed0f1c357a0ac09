/*
 * Holds two callbacks, and classId picks which one runs. With 0 it maps a PodcastRow to its id.
 * With any other value it turns on broadcast in UDP socket options and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import io.ktor.network.sockets.SocketOptions

// One class for two bodies; classId selects which one runs.
class PodcastIdOrBroadcast(
    private val classId: Byte,
) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        when (classId.toInt()) {
            0 -> {
                // An argument of the wrong type for the chosen body throws ClassCastException.
                arg as PodcastRow
                return arg.id
            }
            else -> {
                arg as SocketOptions.UDPSocketOptions
                arg.broadcast = true
                return Unit
            }
        }
    }
}
