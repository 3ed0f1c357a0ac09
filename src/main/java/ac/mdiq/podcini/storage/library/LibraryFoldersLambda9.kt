/*
 * Supplies a Realm write block that reverts media storage to the built-in location, and a
 * composable info icon button.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.AppPrefs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

import io.github.zentelin.krdb.MutableRealm

/** Switches back to the built-in media storage and clears the custom folder settings. */
internal val resetCustomMediaFolder: MutableRealm.(AppPrefs) -> Unit = { prefs ->
    prefs.useCustomMediaFolder = false
    prefs.customMediaUri = ""
    prefs.customFolderUnavailable = false
}

/**
 * IconButton gives the info icon the standard touch target and ripple; its click handler does
 * nothing and the icon has no content description.
 */
internal val libraryFoldersIconButton: @Composable () -> Unit = {
    IconButton(onClick = {}) {
        Icon(imageVector = Icons.Filled.Info, contentDescription = null)
    }
}
