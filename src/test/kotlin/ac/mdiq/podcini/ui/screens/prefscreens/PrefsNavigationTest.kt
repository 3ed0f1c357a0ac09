/*
 * The settings back stack rules: a search hit opened with clearBackStack replaces the pages above
 * the portal, pfNavBack pops one page and reports false at the portal (so the caller leaves
 * Settings).
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PrefsNavigationTest {
    @Test
    fun searchHitTrimsToPortalAndBackEndsAtPortal() {
        pfBackStack.clear(); pfBackStack.add(PFNav.Portal)
        openSetting(false, PFNav.Playback)
        val proxy = settingsSearchEntries.first { it.destination == PFNav.NetworkStorage }
        SearchResultAction(proxy, true).invoke()
        assertEquals(listOf(PFNav.Portal, PFNav.NetworkStorage), pfBackStack.toList())
        assertEquals(proxy.anchor, settingsSearchTarget)
        assertTrue(pfNavBack())
        assertFalse(pfNavBack())
        assertEquals(listOf<PFNavKey>(PFNav.Portal), pfBackStack.toList())
    }
}
