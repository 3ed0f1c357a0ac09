/*
 * Shows the filled Add icon with a localized content description.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * id must name a string resource, resolved by stringResource while composing.
 */
@Composable
fun AddIconWithStringResource(id: Int) = Icon(Icons.Filled.Add, stringResource(id))
