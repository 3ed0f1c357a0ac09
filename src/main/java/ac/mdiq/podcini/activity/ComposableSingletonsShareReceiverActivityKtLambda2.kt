/*
 * Gives an empty content lambda and a browse-name label, both plain () -> Unit values created once
 * and reused on every composition.
 */
package ac.mdiq.podcini.activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// Placeholder slot that renders nothing
val shareEmptyContent: @Composable (() -> Unit) = @Composable {}

internal val shareBrowseNameText: @Composable (() -> Unit) = @Composable { Text(stringResource(R.string.browse_name)) }
