/*
 * Holds the OK and save-to-library labels as shared row-scoped lambdas. The save label is
 * internal, so only code in this module can reference it.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

val shareOkButtonText: @Composable (RowScope.() -> Unit) = @Composable { Text(stringResource(R.string.OK)) }

internal val shareSaveToLibraryText: @Composable (RowScope.() -> Unit) = @Composable { Text(stringResource(R.string.library_save)) }
