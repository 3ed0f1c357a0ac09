/*
 * Wraps LargePoster in an invokable composable object bound to one attrib.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class LargePosterLambda(private val attrib: CommonMessageAttrib) {
    @Composable
    operator fun invoke() {
        LargePoster(attrib)
    }
}
