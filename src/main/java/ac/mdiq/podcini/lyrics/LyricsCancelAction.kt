/*
 * Returns a composable cancel action whose click hands clear to LyricsClearOrError. The handler is
 * remembered with no key, so it keeps the first clear state it saw.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import studio.beldavan.podcini.R

internal fun LyricsCancelAction(
    clear: MutableState<String>,
): @Composable () -> Unit = {
    Action(
        labelResId = R.string.cancel_label,
        onClick = remember { LyricsClearOrError(clear) }
    )
}
