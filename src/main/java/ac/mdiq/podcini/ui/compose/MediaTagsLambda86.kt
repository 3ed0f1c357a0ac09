package ac.mdiq.podcini.ui.compose

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.platform.DerivedSize
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.window.layout.WindowMetrics
import androidx.window.layout.WindowMetricsCalculator
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.compactArray

internal class MediaTagsLambda86(private val captured: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                with(captured as ComposeViewContext) {
                    val value: IntSize = IntSize.Zero
                    val equalsImpl0: Boolean = value == IntSize.Zero

                    if (equalsImpl0) {
                        val context: Context = view.context
                        // Walk up the wrapper chain to the first activity, input method service or application
                        var windowContext: Context? = null
                        var current: Context? = context
                        // The walk ends at the first context that is not a wrapper, leaving
                        // windowContext null.
                        while (current is ContextWrapper) {
                            if (current is Activity || current is InputMethodService || current is Application) {
                                windowContext = current
                                break
                            }
                            current = current.baseContext
                        }
                        return if (windowContext != null) {
                            // Window bounds are in pixels and are converted to dp with the same
                            // context's density; for example, 1080 px at density 2.625 gives about
                            // 411 dp.
                            val windowMetric: WindowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(windowContext)
                            val size = IntSize(windowMetric.bounds.width(), windowMetric.bounds.height())
                            val density: Density = Density(windowContext)
                            DerivedSize(size, density.toDpSize(size.toSize()))
                        } else {
                            val configuration: Configuration = context.resources.configuration
                            val density1: Density = Density(context)
                            // The configuration reports dp, so here dp is the source and pixels
                            // are derived; for example, 400 dp at density 2.5 gives 1000 px,
                            // truncated to Int.
                            val dpSize = DpSize(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)
                            val pixelSize: Size = density1.toSize(dpSize)
                            DerivedSize(IntSize(pixelSize.width.toInt(), pixelSize.height.toInt()), dpSize)
                        }
                    } else {
                        val density2: Density = Density(view.context)
                        return DerivedSize(value, density2.toDpSize(value.toSize()))
                    }
                }
            }
            else -> {
                with(captured as PluginGeneratedSerialDescriptor) {
                    // The type parameter descriptors are passed when a generated serializer exists,
                    // otherwise null.
                    return generatedSerializer?.typeParametersSerializers()?.map { it.descriptor }.compactArray()
                }
            }
        }
    }
}
