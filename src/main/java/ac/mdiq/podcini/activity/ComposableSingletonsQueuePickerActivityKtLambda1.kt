/*
 * Provides two text lambdas with no receiver, so they fit any () -> Unit content slot rather than
 * only row-scoped ones.
 */
package ac.mdiq.podcini.activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

val queueSavingText: @Composable (() -> Unit) = @Composable { Text(stringResource(R.string.ux_saving)) }

val queueBrowseFoldersText: @Composable (() -> Unit) = @Composable { Text(stringResource(R.string.folders_browse)) }
