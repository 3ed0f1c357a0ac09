/*
 * Identity mapping that returns the given String unchanged.
 */
package ac.mdiq.podcini.ui.screens

class UnifiedLibraryScreenKtExternalSyntheticLambda151 : Function1<String, String> {
    override fun invoke(it: String): String {
        return it
    }
}
