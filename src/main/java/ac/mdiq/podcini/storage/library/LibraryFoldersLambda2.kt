/*
 * Holds two reusable lambdas: a no-op folder update for realm writes, and a composable that shows
 * the statistics label.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import io.github.zentelin.krdb.MutableRealm

import studio.beldavan.podcini.R

/** Leaves the folder unchanged. */
internal val keepFolder: (MutableRealm, LibraryFolder) -> Unit = { _, _ -> }

val statisticsLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.statistics_label))
}
