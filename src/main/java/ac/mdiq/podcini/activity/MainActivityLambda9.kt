/*
 * Two-argument callback chosen by id. Id 0 draws a full-size surface whose content reads the
 * captured boolean state, using the composer and flags passed as p1 and p2. Any other id replaces
 * the preferred languages in the attributes passed as p2 with entries parsed from the captured
 * text.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.AppAttribs
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class MainActivityLambda9(val captured: Any?, val id: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0.toByte() -> {
                val state = captured as State<Boolean>
                val content: @Composable () -> Unit = {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        content = MainActivityLambda13(state, 0) as @Composable () -> Unit
                    )
                }
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                return Unit
            }
            else -> {
                val text = captured as String
                val attribs = p2 as AppAttribs
                // Clearing first makes the result a full replacement. For " en, ,fr " the list
                // becomes [en, fr], and an empty string leaves the list empty.
                attribs.langsPreferred.clear()
                val langsPreferred = attribs.langsPreferred
                // Comma-separated list, trimmed, blanks dropped
                langsPreferred.addAll(text.split(',').map { it.trim() }.filter { it.isNotEmpty() })
                return Unit
            }
        }
    }
}
