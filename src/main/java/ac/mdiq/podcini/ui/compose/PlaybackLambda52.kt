/*
 * Sets one Boolean preference inside a realm write. Kind 0 sets vibrate on SleepPrefs, and any
 * other kind sets streamOverDownload on AppPrefs. The realm parameter is unused, and the prefs
 * object must match the kind or the cast throws.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.SleepPrefs
import io.github.zentelin.krdb.MutableRealm

/**
 * Writes [enabled] into a prefs object inside a realm transaction; [kind] selects the field.
 */
internal class PlaybackLambda52(private val enabled: Boolean, private val kind: Byte) : Function2<MutableRealm, Any?, Unit> {
    override fun invoke(realm: MutableRealm, prefs: Any?) {
        when (kind.toInt()) {
            0 -> {
                (prefs as SleepPrefs).vibrate = enabled
                return
            }
            else -> {
                (prefs as AppPrefs).streamOverDownload = enabled
                return
            }
        }
    }
}
