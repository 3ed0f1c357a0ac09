/*
 * Returns true for id 0 and null for every other id.
 */
package ac.mdiq.podcini.ui.compose

internal class AppThemeLambda3(private val `$id`: Byte) : Function0<Boolean?> {

    override fun invoke(): Boolean? {
        when (this.`$id`.toInt()) {
            0 -> return true
        }
        return null
    }
}
