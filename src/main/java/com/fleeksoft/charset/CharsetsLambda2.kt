/*
 * Runs one of four actions picked by classId: look up ISO-8859-1, navigate to the download logs
 * screen, clear the user error history, pending list and last interruption, or return the default
 * two-row top app bar override.
 */
package com.fleeksoft.charset

import ac.mdiq.podcini.ui.screens.DownloadLogs
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.utils.UserErrors
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride

class CharsetsLambda2(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> (Charsets::forName)("ISO-8859-1")
        1 -> navTo(DownloadLogs)
        2 -> {
            UserErrors.mutableHistory.value = emptyList()
            UserErrors.mutablePending.value = emptyList()
            UserErrors.lastInterruption.clear()
        }
        else -> DefaultTwoRowsTopAppBarOverride
    }
}
