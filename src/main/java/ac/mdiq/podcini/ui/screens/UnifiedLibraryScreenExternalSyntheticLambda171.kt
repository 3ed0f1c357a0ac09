/*
 * Runs one of two no-argument actions: searching the library or going back.
 */
package ac.mdiq.podcini.ui.screens

// One class for several actions; classId selects which one runs.
class UnifiedLibraryScreenExternalSyntheticLambda171(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> {
                // The library-only flag is set before openEverywhereSearch is called, so it is
                // already in place when the search opens.
                SearchSession.libraryOnly = true
                openEverywhereSearch()
                Unit
            }

            1.toByte() -> {
                navBack()
                Unit
            }
            else -> "unknown context"
        }
    }
}
