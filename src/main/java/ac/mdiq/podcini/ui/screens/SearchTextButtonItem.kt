/*
 * Shows a text button labelled with the search title in warnColor; tapping it passes vm to
 * clearSearchText.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
private fun SearchTextButtonItem(vm: EverywhereSearchVM) {
    TextButton(onClick = { clearSearchText(vm) }, content = { Text(stringResource(R.string.search_title), color = warnColor) })
}
