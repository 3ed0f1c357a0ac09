/*
 * Supplies a color formatter alongside Compose and coroutine helpers. Packed ARGB ints become CSS
 * rgba strings, modifiers clip through a graphics layer, and the flow helpers use the internal
 * kotlinx ThrowingCollector, which the suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.media3.ui

import android.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformLatest

/**
 * Locale.US keeps a dot as the decimal separator, and alpha is scaled to 0..1, so 0x80FF0000 gives
 * rgba(255,0,0,0.502).
 */
fun Int.toCssRgba(): String = String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Color.red(this), Color.green(this), Color.blue(this), Color.alpha(this) / 255.0)

// Clips the content to the shape through a graphics layer.
fun Modifier.clip(shape: Shape): Modifier = this.graphicsLayer(shape = shape, clip = true)
fun Modifier.clipToBounds(): Modifier = this.graphicsLayer(clip = true)

// Runs the action for each value, cancelling the previous run when a new value arrives.
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun <T> Flow<T>.collectLatest(action: suspend (value: T) -> Unit) {
    transformLatest<T, Unit> { emit(action(it)) }.buffer(0).collect()
}

suspend fun <T> FlowCollector<T>.emitAll(flow: Flow<T>) {
    // A ThrowingCollector rethrows its held exception before any value of the given flow is
    // collected.
    if (this is ThrowingCollector) throw e
    flow.collect(this)
}
