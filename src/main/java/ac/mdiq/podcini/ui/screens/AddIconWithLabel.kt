/*
 * Wraps the filled add icon as a composable lambda object, so its accessibility description is
 * read from the string resource id given at construction.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private class AddIconWithLabel(private val labelRes: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = Icons.Filled.Add, contentDescription = stringResource(labelRes))
    }
}
