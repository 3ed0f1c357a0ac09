/*
 * Shows one of two text labels, chosen by classId. A value of 0 shows the custom media folder
 * summary in the theme's bodyMedium style with the color from getTextColor. Any other value shows
 * the library search label with the default color and the ambient text style.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.compose.getTextColor

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import studio.beldavan.podcini.R

/**
 * classId comes from the caller and never changes. Only 0 is singled out, so every other byte
 * gives the search label, negative values included.
 */
class NetworkStorageLambda9(val classId: Byte) {
    @Composable
    operator fun invoke() {
        // toInt keeps the sign, so a byte such as -1 stays -1 here and goes to the else branch.
        when (classId.toInt()) {
            // Unlike the else branch, this label takes its color from getTextColor and its style
            // from MaterialTheme bodyMedium rather than LocalTextStyle, so it follows the theme's
            // body typography. All other parameters are the Text defaults written out.
            0 -> Text(
                text = stringResource(R.string.pref_custom_media_dir_sum1),
                modifier = Modifier,
                color = getTextColor(),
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
                style = MaterialTheme.typography.bodyMedium,
            )
            else -> Text(
                text = stringResource(R.string.library_search),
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
