/*
 * Returns a composable cancel action that matches LyricsCancelAction. Its click, remembered with
 * no key, calls LyricsClearOrError on the first clear state seen.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

internal fun LyricsCancelButton(
    clear: MutableState<String>,
): @Composable () -> Unit = {
    Action(
        labelResId = R.string.cancel_label,
        onClick = remember { LyricsClearOrError(clear) }
    )
}
