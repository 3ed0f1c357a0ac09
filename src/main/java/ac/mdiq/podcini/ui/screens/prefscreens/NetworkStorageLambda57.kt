/*
 * Shows one of two composables, chosen by the constructor that built the object. The Int
 * constructor gives the synchronization screen. The no-argument constructor gives a plain
 * archive_sort label.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import studio.beldavan.podcini.R

class NetworkStorageLambda57 {
    /**
     * Set once in a constructor and never changed afterwards. It is 0 for the synchronization
     * screen and 1 for the label.
     */
    val classId: Byte

    constructor() {
        classId = 1
    }

    // The Int overload only selects the SynchronizationScreen variant
    constructor(changed: Int) {
        classId = 0
    }

    @Composable
    operator fun invoke() {
        // Only 0 selects SynchronizationScreen. Every other value, here only the 1 set by the
        // no-argument constructor, shows the label. The label writes out the Text defaults
        // explicitly: unspecified color and sizes, clip overflow, unlimited lines and the ambient
        // LocalTextStyle.
        when (classId.toInt()) {
            0 -> SynchronizationScreen()
            else -> Text(
                text = stringResource(R.string.archive_sort),
                modifier = Modifier,
                color = Color.Unspecified,
                fontSize = TextUnit.Unspecified,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = TextUnit.Unspecified,
                textDecoration = null,
                textAlign = null,
                lineHeight = TextUnit.Unspecified,
                overflow = TextOverflow.Clip,
                softWrap = true,
                maxLines = Int.MAX_VALUE,
                minLines = 1,
                onTextLayout = null,
                style = LocalTextStyle.current,
            )
        }
    }
}
