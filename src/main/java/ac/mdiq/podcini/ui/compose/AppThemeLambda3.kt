/*
 * Returns true for id 0 and null for every other id.
 */
package ac.mdiq.podcini.ui.compose

internal class AppThemeLambda3(private val classId: Byte) : Function0<Boolean?> {

    override fun invoke(): Boolean? {
        when (this.classId.toInt()) {
            0 -> return true
        }
        return null
    }
}
