/*
 * Implements four no-argument callbacks behind one Function0, chosen by classId. Branch 0 opens
 * MainActivity at the Notifications route, branch 1 sets a boolean state to true, and branch 2
 * reads a selection node's layout coordinates. The last branch computes a DerivedSize for a
 * Compose view. It walks the context wrapper chain to find an activity, input method service or
 * application and measures the window through WindowMetricsCalculator. Without such a context it
 * falls back to the configuration's dp sizes.
 */
package ac.mdiq.podcini.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.inputmethodservice.InputMethodService
import androidx.compose.foundation.text.modifiers.SelectionModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.platform.DerivedSize
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.window.layout.WindowMetricsCalculator
import kotlin.jvm.functions.Function0

// Shared no-argument callback; classId selects which body runs on the captured value.
class PlayerUIActivityLambda6(val captured: Any?, val classId : Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when(classId) {
            0.toByte() -> {
                val activity = captured as PlayerUIActivity
                val intent = Intent(activity, MainActivity::class.java)
                // The shortcut_route extra carries the target route; this is the callback
                // PlayerUIActivityLambda3 uses to dismiss the error snackbar.
                intent.putExtra("shortcut_route", "Notifications")
                activity.startActivity(intent)
                return Unit
            }
            1.toByte() -> {
                val flag = captured as MutableState<Boolean>
                flag.value = true
                return Unit
            }
            2.toByte() -> {
                val node = captured as SelectionModifierNode
                // The provider is invoked on every call, so the caller always gets the node's
                // current coordinates rather than a cached value.
                return node.layoutCoordinatesProvider.invoke()
            }
            else -> {
                val viewContext = captured as ComposeViewContext
                val sizeIsZero = IntSize.Zero == IntSize.Zero
                val view = viewContext.view
                if (sizeIsZero) {
                    val rootContext = view.context

                    // Walk the wrapper chain to the nearest activity, input method service or application
                    var context: Context? = rootContext
                    // For example, a ContextWrapper around an Activity steps once to the Activity
                    // and stops; a non-wrapper context, or a wrapper whose base is null, ends the
                    // loop with null.
                    while (true) {
                        if (context is ContextWrapper) {
                            if (context is Activity || context is InputMethodService || context is Application) break
                            if (context.baseContext != null) {
                                context = context.baseContext
                                continue
                            }
                        }
                        context = null
                        break
                    }

                    if (context != null) {
                        // Window bounds are in pixels, and the context's density converts them to
                        // the dp size stored alongside them.
                        val metrics = WindowMetricsCalculator.windowMetricsCalculatorCompat.computeCurrentWindowMetrics(context)
                        val screenSize = IntSize(metrics.bounds.width(), metrics.bounds.height())
                        val dpSize = with(Density(context)) { screenSize.toSize().toDpSize() }
                        return DerivedSize(screenSize, dpSize)
                    }

                    // Without such a context, derive the size from the configuration
                    val config = rootContext.resources.configuration
                    val density = Density(rootContext)
                    // For example, 360 by 640 dp at density 2 gives 720 by 1280 pixels; toInt
                    // truncates any fractional pixel.
                    val dpSize = DpSize(config.screenWidthDp.dp, config.screenHeightDp.dp)
                    val size = with(density) { dpSize.toSize() }
                    val screenSize = IntSize(size.width.toInt(), size.height.toInt())
                    return DerivedSize(screenSize, dpSize)
                }
                val dpSize = with(Density(view.context)) { IntSize.Zero.toSize().toDpSize() }
                return DerivedSize(IntSize.Zero, dpSize)
            }
        }
    }
}
