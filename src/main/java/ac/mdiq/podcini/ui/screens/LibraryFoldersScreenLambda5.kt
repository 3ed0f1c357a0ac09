/*
 * Case 0 builds a new MutableState holding null on every call, so a caller that wants one lasting
 * instance must remember it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.noLocalProvidedFor

/**
 * Shared lambda body: [classId] 0 creates an empty state,
 * any other value fails for a missing LocalView.
 */
class LibraryFoldersScreenLambda5(val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> return mutableStateOf(null)
            else -> noLocalProvidedFor("LocalView")
        }
    }
}
