/*
 * With classId 0 it is composable content that draws a text button running the wrapped function.
 * Any other value makes it a drag callback that consumes the pointer change and records the drag
 * amount.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class EpisodesLambda2(private val target: Any, private val classId: Byte): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val function = target as Function0<*>
                p1 as Composer
                p2 as Int
                if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                    @Suppress("UNCHECKED_CAST")
                    TextButton(
                        onClick = remember(function) {
                            // Remembered per function, so the click handler, an EpisodesLambda13
                            // in mode 0 that just calls it, keeps its identity across
                            // recompositions.
                            EpisodesLambda13(function, 0)
                        } as () -> Unit,
                        content = `ComposableSingletons$EpisodesKt`.`_lambda$_502039895`
                    )
                } else p1.skipToGroupEnd()
                Unit
            }
            else -> {
                val ref = target as Ref.FloatRef
                p1 as PointerInputChange
                p2 as Float
                // Consuming the change stops other pointer handlers from also acting on it; the
                // shared ref keeps the latest amount.
                p1.consume()
                ref.element = p2
                Unit
            }
        }
    }
}
