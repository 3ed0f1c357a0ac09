/*
 * Returns its argument cast to String; any other input, null included, throws.
 */
package ac.mdiq.podcini.ui.screens

class UnifiedLibraryScreenKtExternalSyntheticLambda190 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return p1 as String
    }
}
