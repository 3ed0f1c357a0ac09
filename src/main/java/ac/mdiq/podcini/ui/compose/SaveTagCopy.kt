/*
 * Suspending step that calls saveCopy with the episode id and Uri and then sets the flag to true;
 * if saveCopy throws, the flag is left unchanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.tags.MediaTagRepository
import android.net.Uri
import androidx.compose.runtime.MutableState

internal suspend fun saveTagCopy(item: Episode, uri: Uri, copySaved: MutableState<Boolean>)  {
    MediaTagRepository.saveCopy(item.id, uri)
    copySaved.value = true
}
