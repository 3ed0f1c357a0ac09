/*
 * Two-argument callback chosen by id. Id 0 is the activity's root composable. It collects the
 * app-initialization flag and reports the first frame as drawn once that flag is set and an intent
 * state exists. It also picks a theme based on that flag. Any other id writes a captured integer,
 * as text, into the hardware forward button setting of the preferences passed as p2.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.database.migrationInProgress
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.compose.PodciniTheme
import android.content.res.Configuration
import androidx.activity.compose.ReportDrawnWhen
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class MainActivityLambda4(val captured: Any?, val id: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0.toByte() -> {
                val activity = captured as MainActivity
                // The states are collected with the lifecycle, so they are updated only while the
                // lifecycle is at least started. Each change recomposes this content, which
                // switches the theme once the flag turns true.
                val content: @Composable () -> Unit = {
                    val state = AppConfig.isInitialized.collectAsStateWithLifecycle()
                    ReportDrawnWhen(remember(state, activity) { MainActivityLambda8(activity, state, 0) } as () -> Boolean)
                    if (!state.value) {
                        // Plain material theme while the app is not yet initialized
                        val migrationState = migrationInProgress.collectAsStateWithLifecycle()
                        // Before initialization, the night-mode bits of the current configuration
                        // choose between the dark and light default schemes, and the content
                        // receives the migration flag.
                        MaterialTheme(
                            colorScheme = if ((LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) darkColorScheme() else lightColorScheme(),
                            content = MainActivityLambda9(migrationState, 0) as @Composable () -> Unit
                        )
                    } else {
                        PodciniTheme(content = MainActivityLambda10(activity) as @Composable () -> Unit)
                    }
                }
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                return Unit
            }
            else -> {
                val state = captured as MutableIntState
                val prefs = p2 as AppPrefs
                // The count is saved as a string: an int value of 5 is stored as "5".
                prefs.hardwareForwardButton = state.intValue.toString()
                return Unit
            }
        }
    }
}
