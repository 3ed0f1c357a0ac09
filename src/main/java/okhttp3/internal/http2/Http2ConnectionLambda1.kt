/*
 * A no-argument callback chosen by a selector byte. Code 0 sends a ping on an Http2Connection. Any
 * other code hands deleteEpisodesWarnLocalRepeatBlock, built for the target episode list, to
 * runOnIOScope.
 */
package okhttp3.internal.http2

import ac.mdiq.podcini.storage.database.deleteEpisodesWarnLocalRepeatBlock
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import java.io.IOException

class Http2ConnectionLambda1(private val target: Any, private val classId: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val connection = target as Http2Connection
                // A failed ping write closes the connection
                try {
                    connection.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    // The same PROTOCOL_ERROR code is passed as both close codes, with the
                    // IOException as the cause.
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.close(code, code, e)
                }
            }
            else -> runOnIOScope(deleteEpisodesWarnLocalRepeatBlock(target as List<Episode>))
        }
    }
}
