/*
 * Composable lambda that renders LargePoster for the stored message attrib when invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

private class LargePosterCall(private val attrib: CommonMessageAttrib) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LargePoster(attrib)
    }
}
