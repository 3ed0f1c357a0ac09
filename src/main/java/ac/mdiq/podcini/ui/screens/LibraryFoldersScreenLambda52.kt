/*
 * Links app preferences to folder and video settings: a label picks its text from the
 * useCustomMediaFolder flag, and a helper stores a video mode as its numeric code.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.specs.VideoMode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm

@Composable
private fun LibraryFoldersScreenLabel(state: State<AppPrefs>) {
    // Flag off shows folders_default, and flag on shows folders_use_default.
    Text(stringResource(if (!state.value.useCustomMediaFolder) studio.beldavan.podcini.R.string.folders_default else studio.beldavan.podcini.R.string.folders_use_default))
}
private fun storeVideoPlaybackMode(realm: MutableRealm, mode: VideoMode, prefs: AppPrefs) {
    prefs.videoPlaybackMode = mode.code
}
