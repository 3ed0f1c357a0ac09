/*
 * Holds add-shortcut and edit-tags labels as row-scoped lambdas. Each is created once at load
 * time, so every caller shares the same instance.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

val shortcutsAddButtonText: @Composable (RowScope.() -> Unit) = @Composable { Text(stringResource(R.string.add_shortcut)) }

internal val shortcutsEditTagsText: @Composable (RowScope.() -> Unit) = @Composable { Text(stringResource(R.string.edit_tags)) }
