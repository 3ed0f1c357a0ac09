package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.screens.navBack

/**
 * Tries pfNavBack first and calls navBack only when it returns false.
 */
class NavBackAction : () -> Unit {
    override fun invoke() {
        if (!pfNavBack()) navBack()
    }
}
