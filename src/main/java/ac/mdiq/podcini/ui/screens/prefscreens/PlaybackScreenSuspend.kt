/*
 * Suspends while upsert stores the given languages string as the tts attribute of the AppAttribs
 * currently held in the State.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.AppAttribs
import androidx.compose.runtime.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun playbackScreenSuspend(appAttribs: State<AppAttribs>, languages: String) { upsert(appAttribs.value) { it.tts = languages }
    withContext(Dispatchers.Main) {  }
}
