/*
 * Returns a composable label for resId that uses the error color only when action is exactly
 * "removeTag", and onSurface otherwise.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

fun removeTagText(resId: Int, action: String): @Composable () -> Unit = {
    Text(stringResource(resId), color = if (action == "removeTag") MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
}
