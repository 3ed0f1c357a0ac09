/*
 * Shows the string whose resource id counter holds; reading intValue during composition recomposes
 * the text whenever counter changes.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource

fun countText(counter: MutableIntState): @Composable () -> Unit = {
    Text(stringResource(counter.intValue))
}
