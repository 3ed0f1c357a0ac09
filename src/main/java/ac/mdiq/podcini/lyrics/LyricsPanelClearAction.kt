/*
 * Clears one piece of state chosen by classId. With 0 it empties the shown track text, and with
 * any other value it marks an AnimationState as not running. The constructor takes any State, so
 * the caller must pass the concrete type that the classId expects.
 */
package ac.mdiq.podcini.lyrics

private class LyricsPanelClearAction(private val arg0: androidx.compose.runtime.State<*>, private val classId: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val shownTrack = arg0 as androidx.compose.runtime.MutableState<String>
                shownTrack.value = ""
            }
            else -> {
                val animation = arg0 as androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>
                animation.isRunning = false
            }
        }
    }
}
