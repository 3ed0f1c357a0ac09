/*
 * Looks up the UTF-16 charset for classId 0 and navigates to the search screen for any other id.
 */
package com.fleeksoft.charset

import ac.mdiq.podcini.ui.screens.Search
import ac.mdiq.podcini.ui.screens.navTo

class CharsetsLambda3(val classId: Byte) : () -> Any? {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> Charsets.forName("UTF-16")
        else -> navTo(Search)
    }
}
