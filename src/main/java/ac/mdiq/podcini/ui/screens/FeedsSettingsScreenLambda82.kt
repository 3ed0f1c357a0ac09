/*
 * One-argument callback that, by classId, either stores a captured FeedType in a MutableState or
 * adds proxy setup to an OkHttp engine configuration. The serializable field holds the FeedType in
 * the first case and an InetSocketAddress in the second, and the same state is handed to the proxy
 * lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.FeedType
import ac.mdiq.podcini.ui.screens.prefscreens.NetworkStorageScreenProxyDialogLambda2
import androidx.compose.runtime.MutableState
import io.ktor.client.engine.okhttp.OkHttpConfig
import java.io.Serializable
import java.net.InetSocketAddress

class FeedsSettingsScreenLambda82 : Function1<Any?, Unit> {
    val classId: Byte
    val serializable: Serializable
    val state: MutableState<Any?>

    constructor(serializable: Serializable, state: MutableState<Any?>, classId: Byte) {
        this.classId = classId
        this.serializable = serializable
        this.state = state
    }

    override fun invoke(p1: Any?) {
        when (classId) {
            0.toByte() -> {
                val type = serializable as FeedType
                // p1 is ignored here, and the FeedType fixed at construction is what gets stored.
                state.value = type
            }
            else -> {
                val address = serializable as InetSocketAddress
                val config = p1 as OkHttpConfig
                val lambda = NetworkStorageScreenProxyDialogLambda2(address, state)
                // The earlier config block is captured first, so the replacement can run it before
                // the proxy lambda; assigning without it would drop whatever was already
                // configured.
                val previousConfig = config.config
                // chain the proxy setup after the existing client configuration
                config.config = {
                    previousConfig(this)
                    lambda(this)
                }
            }
        }
    }
}
