/*
 * Defines two stored lambdas: a Realm write block that flags the app preferences as having
 * completed the library folder migration, and a composable showing the statistics reset label.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.AppPrefs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import io.github.zentelin.krdb.MutableRealm

import studio.beldavan.podcini.R

/**
 * The MutableRealm receiver means it runs inside a write transaction; it only sets the flag and
 * never clears it.
 */
internal val markLibraryFoldersMigrated: MutableRealm.(AppPrefs) -> Unit = { prefs ->
    prefs.libraryFoldersMigrated = true
}

internal val statisticsResetDataText: @Composable () -> Unit = {
    Text(stringResource(R.string.statistics_reset_data))
}
