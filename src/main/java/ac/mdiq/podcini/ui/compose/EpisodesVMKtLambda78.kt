/*
 * Returns the constant string "episode" for every index given.
 */
package ac.mdiq.podcini.ui.compose

class EpisodesVMKtLambda78 : (Int) -> String {
    override fun invoke(index: Int): String = "episode"
}
