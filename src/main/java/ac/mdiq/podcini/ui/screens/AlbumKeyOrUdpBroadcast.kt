/*
 * Acts as one function object for two lambdas chosen by classId: 0 returns a LibraryAlbum's key,
 * and any other value turns on broadcast for UDP socket options.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import io.ktor.network.sockets.SocketOptions

class AlbumKeyOrUdpBroadcast(private val classId: Byte) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (classId.toInt()) {
            0 -> (p1 as LibraryAlbum).key
            else -> {
                (p1 as SocketOptions.UDPSocketOptions).broadcast = true
                Unit
            }
        }
    }
}
