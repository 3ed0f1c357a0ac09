/*
 * Runs one of two setups chosen by classId. A value of 0 makes OkHttp retry failed connections and
 * wait up to one minute to connect, read and write. Other values expect a
 * SemanticsPropertyReceiver.
 */
package ac.mdiq.podcini.shared

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.ktor.client.engine.okhttp.OkHttpConfig
import java.util.concurrent.TimeUnit

class PodciniHttpClientLambda5(private val classId : Byte) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (this.classId) {
            0.toByte() -> {
                val engineConfig = p1 as OkHttpConfig
                // The block is stored and applied to the OkHttpClient.Builder when the engine is
                // built.
                engineConfig.config {
                    retryOnConnectionFailure(true)  // Retry on failure
                    connectTimeout(1, TimeUnit.MINUTES)
                    readTimeout(1, TimeUnit.MINUTES)
                    writeTimeout(1, TimeUnit.MINUTES)
                }
            }
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
            }
        }
    }
}
