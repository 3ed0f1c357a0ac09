/*
 * Runs one of two zero-argument callbacks chosen by classId: id 0 copies a transcript's URL to the
 * clipboard and logs a confirmation, and other ids remove a snackbar that is no longer current
 * from a fade-in/fade-out state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.TranscriptMeta
import ac.mdiq.podcini.utils.Logt
import ac.mdiq.podcini.utils.localizedString

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.compose.material3.FadeInFadeOutState
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.MutableState

import studio.beldavan.podcini.R

/** Shared function object; [classId] selects which behaviour [invoke] runs on [captured] and [captured2]. */
class EpisodesLambda35(val captured: Any?, val captured2: Any?, val classId: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val meta = captured as TranscriptMeta
                val context = captured2 as MutableState<Context>
                // When no clipboard service is returned, nothing is copied, but the confirmation
                // is still logged.
                val cbm = context.value.getSystemService(ClipboardManager::class.java)
                // The clip label is the app name, and a null URL is replaced by the literal text
                // "No url".
                cbm?.setPrimaryClip(ClipData.newPlainText(context.value.getString(R.string.app_name), meta.url ?: "No url"))
                Logt("ComposeEpisodes", localizedString(R.string.message_url_copied_to_clipboard))
            }
            else -> {
                val data = captured as SnackbarData
                val state = captured2 as FadeInFadeOutState<SnackbarData?>
                // While the data is still current, nothing is removed. Otherwise, every item keyed
                // by the data is dropped and the scope, when set, is invalidated.
                if (data != state.current) {
                    state.items.removeAll { it.key == data }
                    state.scope?.invalidate()
                }
            }
        }
        return Unit
    }
}
