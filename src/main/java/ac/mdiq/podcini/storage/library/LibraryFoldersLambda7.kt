/*
 * Provides a Realm write block that marks a library folder as disconnected, and a composable title
 * styled as titleMedium for a country picker.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import io.github.zentelin.krdb.MutableRealm

import studio.beldavan.podcini.R

/**
 * The boolean and the status string are set together, so code reading either field sees the folder
 * as disconnected.
 */
internal val disconnectLibraryFolder: MutableRealm.(LibraryFolder) -> Unit = { folder ->
    folder.isConnected = false
    folder.status = "disconnected"
}

internal val selectCountryTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.select_country), style = MaterialTheme.typography.titleMedium)
}
