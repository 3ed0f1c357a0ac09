/*
 * Captures a theme string and, when called as a realm write callback, assigns it to the passed
 * preferences object while ignoring the realm argument.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import io.github.zentelin.krdb.MutableRealm

// Stores the given theme in the app preferences inside a realm write.
internal class SaveThemeUpdate(
    private val data: String
) : (MutableRealm, AppPrefs) -> Unit {

    override fun invoke(realm: MutableRealm, prefs: AppPrefs) {
        prefs.theme = data
    }
}
