/*
 * Chosen by classId, it sets the transcript flag to false with 0, sets the cover-source flag to
 * false with 1, and calls the stored onComplete callback with any other value.
 */
package ac.mdiq.podcini.lyrics

private class LyricsPanelHideAction(private val captured: Any, private val classId: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val showTranscript = captured as androidx.compose.runtime.MutableState<Boolean?>
                showTranscript.value = false
            }
            1.toByte() -> {
                val coverSource = captured as androidx.compose.runtime.MutableState<Boolean?>
                coverSource.value = false
            }
            else -> {
                // The callback runs synchronously, inside this invoke.
                val onComplete = captured as () -> Unit
                onComplete()
            }
        }
    }
}
