/*
 * Holds two actions in one class, and the constructor that is used sets which one runs. The
 * activity constructor gives the player UI creation step: it registers back handling, sets the
 * Compose content, and then turns the window into a panel anchored at the bottom. The drawer
 * constructor gives a handler that navigates to Settings with PopMode.Clear and then closes the
 * drawer.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.screens.DrawerController
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.Settings
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.utils.AppDiagnostics
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.ComposableLambdaImpl

class PlayerUIActivityLambda0 private constructor(private val target: Any?, private val kind: Byte) : () -> Unit {
    /**
     * The bundle is not stored, so only the activity is kept.
     */
    constructor(activity: PlayerUIActivity, bundle: Bundle?) : this(activity, 0) {}
    constructor(controller: DrawerController?) : this(controller, 1) {}
    override fun invoke() {
        when (kind) {
            0.toByte() -> {
                val activity = target as PlayerUIActivity
                // The record is written only while diagnostics debugging is on.
                if (AppDiagnostics.debugEnabled) {
                    AppDiagnostics.record("Debug", "PlayerUIActivity", "in onCreate", null)
                }
                // The callback is bound to the activity's lifecycle and is removed when the
                // activity is destroyed.
                activity.onBackPressedDispatcher.addCallback(activity, PlayerUIActivityOnInitialized2(activity))
                activity.setContent(content = ComposableLambdaImpl(1720942976, true, PlayerUIActivityLambda1(activity, 0)))
                // Bottom-anchored panel at 95% of the screen width
                val params: WindowManager.LayoutParams = activity.window.attributes
                val displayMetrics: DisplayMetrics = activity.resources.displayMetrics
                val screenWidth: Int = displayMetrics.widthPixels
                // The width is truncated, not rounded: 1080 px gives 1026, and 1081 px gives
                // 1026.95, which becomes 1026.
                params.width = (screenWidth * 0.95).toInt()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
                // These flags let the panel be laid out against the whole screen while keeping
                // clear of the decor insets.
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                // The params must be assigned back before the window applies the new size, gravity
                // and flags.
                activity.window.attributes = params
            }
            else -> {
                val controller = target as DrawerController?
                navTo(Settings, PopMode.Clear)
                // The drawer may be null, and then only the navigation happens.
                controller?.close()
            }
        }
    }
}
