/*
 * Renders a "more" text button that flips a Boolean state owned by the caller.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.textColor
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
private fun TagSectionButtonItem(expanded: MutableState<Boolean>) {
    // Each tap inverts expanded.value, so true becomes false and false becomes true; composables
    // that read this state recompose after the write.
    TextButton(onClick = { expanded.value = !expanded.value }, modifier = Modifier.padding(horizontal = 16.dp),
        content = { Text(text = stringResource(R.string.more), color = textColor) })
}
