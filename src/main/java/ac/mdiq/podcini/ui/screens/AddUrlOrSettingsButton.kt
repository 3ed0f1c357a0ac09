/*
 * Composable content object whose constructor chooses what it draws: the no-argument form shows
 * the add-URL text, and the Int form shows the app settings button.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class AddUrlOrSettingsButton {
    // Selects which of the two merged contents this instance renders
    private val classId: Byte

    constructor() {
        classId = CLASS_ID_2
    }

    /**
     * The Int argument is never read; only the choice of this overload matters, because it sets
     * classId to 0.
     */
    constructor(ignored: Int) {
        classId = CLASS_ID_1
    }

    @Composable
    operator fun invoke() {
        when (classId) {
            CLASS_ID_1 -> AppSettingsButton()
            else -> Text(stringResource(R.string.media_add_url))
        }
    }

    companion object {
        private const val CLASS_ID_1: Byte = 0
        private const val CLASS_ID_2: Byte = 1
    }
}
