/*
 * Provides two composable bodies behind one two-argument function chosen by classId. Branch 0
 * places the held composable lambda in a fixed-width, full-height surface pinned to the end edge
 * inside the safe drawing insets, with only its start corners rounded. Any other value draws a
 * text button that calls the held no-argument function and shows a shared label from the feeds
 * settings singletons. Both branches take the composer as p1 and change flags as p2, and they skip
 * their group when shouldExecute says there is nothing to redo.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.`ComposableSingletons$FeedsSettingsScreenKt`
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FilterEditorLambda7(private val target: Function<*>, private val classId: Byte): Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (classId.toInt()) {
            0 -> {
                val target = target as ComposableLambdaImpl

                val p1 = p1 as Composer

                val p2 = p2 as Int

                // Bit 0 of p2 and whether its low two bits differ from 2 decide the shouldExecute
                // call; a false result keeps the previous output by skipping to the group end.
                if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    // sheet anchored to the end edge, kept inside the safe drawing area
                    val content: @Composable () -> Unit = {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .windowInsetsPadding(WindowInsets.safeDrawing),
                            contentAlignment = Alignment.CenterEnd,
                        ) {
                            // The inner content is invoked with the composer current inside the
                            // surface's own scope rather than with p1, and it gets a fixed flags
                            // value of 6 like the other wrappers.
                            Surface(
                                modifier = Modifier
                                    .width(440.dp)
                                    .fillMaxHeight(),
                                shape = RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp),
                                color = MaterialTheme.colorScheme.surface,
                            ) { target.invoke(currentComposer, 6) }
                        }
                    }

                    // run the composable body on the composer handed in by the caller
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Unit).invoke(p1, 0)
                } else {
                    p1.skipToGroupEnd()
                }

                Unit
            }
            else -> {
                val target = target as () -> Unit

                val p1 = p1 as Composer

                val p2 = p2 as Int

                if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    // The click handler is the held target itself, so each press calls it once
                    // with no arguments.
                    val content: @Composable () -> Unit = {
                        TextButton(onClick = target, content = `ComposableSingletons$FeedsSettingsScreenKt`.`_lambda$_1129465788`)
                    }

                    // run the composable body on the composer handed in by the caller
                    @Suppress("UNCHECKED_CAST")
                    (content as (Composer, Int) -> Unit).invoke(p1, 0)
                } else {
                    p1.skipToGroupEnd()
                }

                Unit
            }
        }
    }
}
