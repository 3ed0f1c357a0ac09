/*
 * A composable that hosts an Android view tied to the player view model selected by actPlayerId.
 * Compose builds the view once, and the update callback applies that model to it on recomposition.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.`IconButtonKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

class AVPlayerScreenLambda42(private val list: List<AVPlayerVM>) {
    @Composable
    operator fun invoke() {
        // actPlayerId must be a valid index into list; an out-of-range value throws before the
        // view exists.
        val actVM = list[actPlayerId]
        AndroidView(factory = AVPlayerScreenLambda61(),
            modifier = Modifier.fillMaxWidth(),
            onRelease = `IconButtonKt$$ExternalSyntheticLambda3`(1.toByte()),
            update = AVPlayerScreenLambda63(actVM, 0.toByte())
        )
    }
}
