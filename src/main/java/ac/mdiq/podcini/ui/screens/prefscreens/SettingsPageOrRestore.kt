/*
 * Defines two function objects: one renders a SettingsPage around the given composable content,
 * and the other, given a writable Realm and the app preferences, records that an OPML restore
 * happened and how many feeds it covers.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.Composable
import io.github.zentelin.krdb.MutableRealm
import kotlin.jvm.internal.Ref

private class SettingsPageContent(
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SettingsPage(content)
    }
}

/** Marks the OPML import as restored and stores the number of feeds to restore. */
internal class OpmlRestoredUpdate(
    private val count: Ref.IntRef,
) : (MutableRealm, AppPrefs) -> Unit {
    /**
     * count.element is read when invoke runs, not when the object is built, so the value stored is
     * whatever the shared IntRef holds at that moment.
     */
    override fun invoke(realm: MutableRealm, prefs: AppPrefs) {
        prefs.OPMLRestored = true
        prefs.OPMLFeedsToRestore = count.element
    }
}
