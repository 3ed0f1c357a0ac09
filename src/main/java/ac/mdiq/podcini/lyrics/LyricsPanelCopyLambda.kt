/*
 * Kind 0 empties a text state and launches target with a file name built from the song title. Any
 * other kind configures a SheetState, using first, second and third as its show, hide and drag
 * animation specs, so the casts must match the order in which the arguments are passed.
 */
package ac.mdiq.podcini.lyrics

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

// Shared lambda body; kind selects which behaviour runs.
class LyricsPanelCopyLambda(private val target: Any, private val first: Any, private val second: Any, private val third: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            // For a song titled Intro, timed lyrics give Intro.lrc, while untimed or null lyrics
            // give Intro.txt, because a null timed value never equals true.
            0 -> {
                (second as MutableState<String>).value = ""
                (target as ManagedActivityResultLauncher<String, *>).launch(
                    (first as Song).tags.title + if ((third as MutableState<Lyrics?>).value?.timed == true) ".lrc" else ".txt")
                return
            }
            else -> {
                (target as SheetState).showMotionSpec = (first as FiniteAnimationSpec<Float>)
                (target as SheetState).hideMotionSpec = (second as FiniteAnimationSpec<Float>)
                (target as SheetState).anchoredDraggableMotionSpec = (third as FiniteAnimationSpec<Float>)
            }
        }
    }
}
