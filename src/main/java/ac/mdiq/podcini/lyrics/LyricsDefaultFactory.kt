/*
 * Produces a default object on request through one Function0, with the byte given at construction
 * fixing the branch, so a single class can supply several unrelated defaults.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.DefaultBasicAlertDialogOverride
import androidx.compose.material3.ExperimentalMaterial3Api
import coil3.network.ktor3.asNetworkClient
import io.ktor.client.HttpClient
import kotlinx.serialization.builtins.ListSerializer

/**
 * Supplies a default value chosen by [kind]: the lyric line list serializer,
 * the default alert dialog override, or a Ktor based network client.
 */
class LyricsDefaultFactory(private val kind: Byte) : Function0<Any> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> return ListSerializer(LyricLine.serializer())
            1 -> {
                return DefaultBasicAlertDialogOverride
            }
            else -> {
                // Any kind other than 0 or 1 lands here, and every call builds a new HttpClient
                // wrapped for Coil, because nothing is cached between calls.
                return HttpClient().asNetworkClient()
            }
        }
    }
}
