/*
 * A disposable-effect body that watches the system auto-rotate setting and mirrors it into
 * autoRotate. It registers a content observer on the accelerometer_rotation URI. It then hands the
 * context and observer to AVPlayerScreenOnDispose17.
 */
package ac.mdiq.podcini.ui.screens

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class ContentObserverDisposer(
    val context: Context,
    val autoRotate: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A handler on the main looper makes onChange run on the main thread, where the Compose
        // state is written.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                // A missing setting reads as 0, so only a stored 1 counts as on.
                val newState = Settings.System.getInt(context.contentResolver, "accelerometer_rotation", 0) == 1
                // Writing only on a real change avoids needless recomposition.
                if (autoRotate.value != newState) autoRotate.value = newState
            }
        }
        // With notifyForDescendants false, only this exact URI triggers onChange; autoRotate is
        // not touched until the first change.
        context.contentResolver.registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), false, observer)
        return AVPlayerScreenOnDispose17(context, observer)
    }
}
