/*
 * Wraps a captured value as a two-argument composable callback whose body is chosen by
 * `$r8$classId`: id 0 invokes a captured ComposableLambdaImpl and then QueueSwitchDialog, and any
 * other id renders a captured Scene's content.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation3.scene.Scene

class `AppThemeKt$$ExternalSyntheticLambda4`(@JvmField val `f$0`: Any, @JvmField val `$r8$classId`: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (this.`$r8$classId`.toInt()) {
            0 -> {
                val p0 = p0 as Composer
                val p1 = p1 as Int
                when {
                    // The body runs only when shouldExecute allows it, for example p1 = 2 has low
                    // bits 2, so parametersChanged is false and flags is 0.
                    p0.shouldExecute(
                        parametersChanged = (p1 and 0x3) != 0x2,
                        flags = p1 and 0x1
                    ) -> {
                        (`f$0` as ComposableLambdaImpl).invoke(p0, 0)
                        QueueSwitchDialog(0, p0)
                    }

                    else -> {
                        // Skipping to the group end keeps the composer's group structure balanced
                        // when the body is not re-run.
                        p0.skipToGroupEnd()
                    }
                }
                kotlin.Unit
            }

            else -> {
                val p0 = p0 as Composer
                val p1 = p1 as Int
                when {
                    p0.shouldExecute(parametersChanged = (p1 and 0x3) != 0x2, flags = p1 and 0x1) ->
                        (`f$0` as Scene).content.invoke(p0, 0)
                    else -> {
                        p0.skipToGroupEnd()
                    }
                }
                kotlin.Unit
            }
        }
    }
}
