/*
 * Opens the media folder and stores its result as an error code.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.openFolder
import ac.mdiq.podcini.storage.model.AppPrefs

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal suspend fun loadFolderError(context: Context, prefsState: MutableState<AppPrefs>, errorState: MutableIntState) {
    // Any value other than true, including null, passes a null uri to openFolder.
    val uri = if (prefsState.value.useCustomMediaFolder == true) Uri.parse(prefsState.value.customMediaUri) else null
    // A null result from openFolder is stored as 0.
    errorState.intValue = context.openFolder(uri) ?: 0
}
