/*
 * A disposable-effect body that adds "ArchiveReader" to handleBackSubScreens when the archive
 * reader is showing. It then returns AVPlayerScreenOnDispose159.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class ArchiveReaderDisposer(
    val showArchiveReader: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(ds: DisposableEffectScope): DisposableEffectResult {
        // The value is read once, when the effect body runs.
        if (showArchiveReader.value) handleBackSubScreens.add("ArchiveReader")
        return AVPlayerScreenOnDispose159()
    }
}
