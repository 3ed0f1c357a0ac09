/*
 * Shows a compact player panel at the bottom of the screen in its own activity, drawn with
 * Compose. onCreate does all its setup inside AppConfig.whenInitialized: it registers a back
 * handler, sets the Compose content and sizes the window, so nothing is shown until configuration
 * is ready. The content ties an AVPlayerVM's start and stop to the composition and draws nothing
 * until theatres[0] publishes a player. Taps on the error host or on the current item open
 * MainActivity.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.ui.compose.ArchivePlayerTools
import ac.mdiq.podcini.ui.compose.AppThemes
import ac.mdiq.podcini.ui.compose.CurrentItemPlayer
import ac.mdiq.podcini.ui.compose.ErrorSnackbarHost
import ac.mdiq.podcini.ui.compose.PodciniTheme
import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import ac.mdiq.podcini.utils.AppDiagnostics
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

class PlayerUIActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background means only the composed surface is visible over whatever
        // lies behind the activity.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        AppConfig.whenInitialized(this) {
            if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", TAG, "in onCreate", null)
            // The callback is created enabled, so from here on back presses send the task behind
            // instead of finishing this activity.
            onBackPressedDispatcher.addCallback(this@PlayerUIActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    moveTaskToBack(true) // This will minimize the app without recreating it.
                }
            })

            setContent {
                PodciniTheme(AppThemes.BLACK) {
                    Surface(
                        modifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.navigationBars),
                        color = MaterialTheme.colorScheme.surface,
                        tonalElevation = 6.dp
                    ) {
                        val vm: AVPlayerVM = viewModel { AVPlayerVM(0) }
                        // Keyed on vm, start runs once when this instance enters the composition
                        // and stop runs when it leaves or the key changes, so the two calls stay
                        // paired.
                        DisposableEffect(vm) {
                            vm.start()
                            onDispose { vm.stop() }
                        }
                        val player by theatres[0].mPlayerFlow.collectAsStateWithLifecycle()
                        // Returning from the Surface lambda leaves the surface empty; a later
                        // non-null emission from the flow recomposes and draws the player.
                        if (player == null) return@Surface
                        Column(Modifier.fillMaxWidth()) {
                            ErrorSnackbarHost(null) {
                                startActivity(Intent(this@PlayerUIActivity, MainActivity::class.java).putExtra("shortcut_route", "Notifications"))
                            }
                            // The boolean vm.playerId picks index 1 when true and 0 otherwise; the
                            // tap lambda sets psState to Expanded before it starts MainActivity.
                            CurrentItemPlayer(if (vm.playerId) 1 else 0, null, {
                                psState = PSState.Expanded
                                startActivity(Intent(this@PlayerUIActivity, MainActivity::class.java)) })
                            ArchivePlayerTools(vm)
                        }
                    }
                }
            }

            val wm = resources.displayMetrics
            val params = window.attributes
            // The width is 95% of the display width, truncated, so 1080 px gives 1026; the height
            // wraps the content.
            params.width = (wm.widthPixels * 0.95).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            // The new flags are OR-ed into the existing ones, so flags already set stay in place.
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
            // Assigning the edited parameters back to the window is what makes it apply them.
            window.attributes = params
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", TAG, "onDestroy called", null)
    }

    companion object {
        private const val TAG: String = "PlayerUIActivity"
    }
}
