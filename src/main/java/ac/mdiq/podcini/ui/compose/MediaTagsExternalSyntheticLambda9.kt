/*
 * Callback that returns Unit for case 0; any other case raises the missing-local error for
 * LocalConfiguration.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.platform.noLocalProvidedFor

class MediaTagsExternalSyntheticLambda9(val caseId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Only case 0 returns normally.
        when (caseId.toInt()) {
            0 -> return Unit
            else -> noLocalProvidedFor("LocalConfiguration")
        }
    }
}
