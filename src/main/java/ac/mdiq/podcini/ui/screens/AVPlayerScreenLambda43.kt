/*
 * Disposable effect that watches the system auto-rotate setting. It registers a content observer
 * on the accelerometer rotation URI, with callbacks delivered on the main thread. It then returns
 * a result that holds the context and the observer, so both can be released when the effect is
 * disposed.
 */
package ac.mdiq.podcini.ui.screens

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class AVPlayerScreenLambda43(private val context: Context, private val state: MutableState<Int>) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val handler = Handler(Looper.getMainLooper())
        val observer =  RotationSettingObserver(context, state, handler)
        context.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, observer
        )
        return RotationObserverDisposeResult(context, observer)
    }
}
