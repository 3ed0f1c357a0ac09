/*
 * Opens the media folder, using the custom URI only when prefs enable it, and stores the result in
 * folderError.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.openFolder
import ac.mdiq.podcini.storage.model.AppPrefs

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

suspend fun openMediaFolder(context: Context, prefs: MutableState<AppPrefs>, folderError: MutableIntState) {
    val customUri = if (prefs.value.useCustomMediaFolder) Uri.parse(prefs.value.customMediaUri) else null
    // A null result from openFolder is stored as 0.
    folderError.intValue = context.openFolder(customUri) ?: 0
}
