/*
 * The app's Compose theme. appTheme is the theme chosen in the settings (light, dark or following
 * the system), kept in AppPrefs.theme as "light", "dark" or "system". PodciniTheme resolves it,
 * with the black and dynamic-colour switches of AppPrefs, to a colour scheme, provides
 * LocalShowMediaCovers (the inverse of AppPrefs.hideMediaCovers) and shows the content followed by
 * the queue-switch dialog. A caller may force a palette (the player panel activity uses BLACK).
 * The named colours below (text, borders, buttons, the playback panel) are read from the current
 * scheme, so they follow whichever palette is in force.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * The theme choice of the settings. The order matters: the settings page maps ordinal 0 to
 * light, 1 to dark and any other to automatic.
 */
enum class Theme { LIGHT, DARK, SYSTEM }

/** The name the other settings page uses for [Theme]. */
typealias AppTheme = Theme

/** The palettes PodciniTheme can be forced to. */
enum class AppThemes { LIGHT, DARK, BLACK }

/**
 * The chosen theme, read from and written to AppPrefs.theme; an unknown stored value reads as
 * SYSTEM. Setting it stores the choice at once, and PodciniTheme recomposes with it.
 */
var appTheme: Theme
    get() = when (appPrefsFlow.value.theme) {
        "light" -> Theme.LIGHT
        "dark" -> Theme.DARK
        else -> Theme.SYSTEM
    }
    set(value) {
        upsertBlk(appPrefsFlow.value) { it.theme = value.name.lowercase() }
    }

/** Stores the chosen theme, as assigning [appTheme] does. */
@JvmName("storeAppTheme")
fun setAppTheme(theme: Theme) {
    appTheme = theme
}

/** Whether artwork (covers of episodes, albums and podcasts) is shown. */
val LocalShowMediaCovers = compositionLocalOf { true }

private val blackColorScheme: ColorScheme = darkColorScheme(
    background = Color.Black,
    surface = Color.Black,
    surfaceContainerLowest = Color.Black,
    surfaceContainerLow = Color(0xFF0E0E0E),
    surfaceContainer = Color(0xFF141414),
)

/**
 * Shows content in the app's colours. With theme null the palette follows the settings: light or
 * dark as appTheme says (SYSTEM asks the system), dark becomes BLACK when the black switch is on,
 * and the dynamic switch takes the wallpaper colours where the system offers them (Android 12+).
 */
@Composable
fun PodciniTheme(theme: AppThemes? = null, content: @Composable () -> Unit) {
    val prefs by appPrefsFlow.collectAsStateWithLifecycle()
    val systemDark = isSystemInDarkTheme()
    val palette = theme ?: when (prefs.theme) {
        "light" -> AppThemes.LIGHT
        "dark" -> if (prefs.themeBlack) AppThemes.BLACK else AppThemes.DARK
        else -> if (!systemDark) AppThemes.LIGHT else if (prefs.themeBlack) AppThemes.BLACK else AppThemes.DARK
    }
    val context = LocalContext.current
    val dynamic = theme == null && prefs.useDynamicThemes && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    val colorScheme = when (palette) {
        AppThemes.LIGHT -> if (dynamic) dynamicLightColorScheme(context) else lightColorScheme()
        AppThemes.DARK -> if (dynamic) dynamicDarkColorScheme(context) else darkColorScheme()
        AppThemes.BLACK -> if (dynamic) dynamicDarkColorScheme(context).copy(background = Color.Black, surface = Color.Black) else blackColorScheme
    }
    MaterialTheme(colorScheme = colorScheme) {
        CompositionLocalProvider(LocalShowMediaCovers provides !prefs.hideMediaCovers) {
            content()
            QueueSwitchDialog()
        }
    }
}

/** Whether the colours in force are light ones (a light background). */
@Composable
fun isLightTheme(): Boolean = MaterialTheme.colorScheme.background.luminance() > 0.5f

/** Colour of ordinary text drawn outside Material components. */
val textColor: Color
    @Composable get() = MaterialTheme.colorScheme.onSurface

@Composable
@JvmName("textColorOf")
fun getTextColor(): Color = textColor

/** Colour of card and list-item borders. */
val borderColor: Color
    @Composable get() = MaterialTheme.colorScheme.outline

@Composable
@JvmName("borderColorOf")
fun getBorderColor(): Color = borderColor

/** Tint of plain icon buttons. */
val buttonColor: Color
    @Composable get() = MaterialTheme.colorScheme.primary

@Composable
@JvmName("buttonColorOf")
fun getButtonColor(): Color = buttonColor

/** Background of the current-item (playback) panel. */
val playbackPanelColor: Color
    @Composable get() = MaterialTheme.colorScheme.secondaryContainer

@Composable
@JvmName("playbackPanelColorOf")
fun getPlaybackPanelColor(): Color = playbackPanelColor

/** Text and icons on the playback panel. */
val onPlaybackPanelColor: Color
    @Composable get() = MaterialTheme.colorScheme.onSecondaryContainer

@Composable
@JvmName("onPlaybackPanelColorOf")
fun getOnPlaybackPanelColor(): Color = onPlaybackPanelColor

/** The playback panel's controls and progress bar. */
val playbackControlColor: Color
    @Composable get() = MaterialTheme.colorScheme.primary

@Composable
@JvmName("playbackControlColorOf")
fun getPlaybackControlColor(): Color = playbackControlColor

/** Icons on the playback panel's controls. */
val onPlaybackControlColor: Color
    @Composable get() = MaterialTheme.colorScheme.onPrimary
