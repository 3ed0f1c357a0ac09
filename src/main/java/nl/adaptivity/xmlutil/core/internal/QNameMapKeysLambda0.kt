/*
 * Runs one of two three-argument operations chosen by classId. With 0 it builds a QName from a
 * namespace URI and a map entry's String key. Any other value draws the folder-remove label inside
 * a row. Arguments arrive untyped and are cast, so passing the wrong kinds throws
 * ClassCastException.
 */
package nl.adaptivity.xmlutil.core.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import javax.xml.namespace.QName
import studio.beldavan.podcini.R

// Row content showing the "remove folder" label
private val folderRemoveLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.folders_remove))
}

// Holds two lambdas; classId selects which one runs
class QNameMapKeysLambda0(
    val classId: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Only 0 selects the QName path; every other byte, negatives included, draws the label.
        when (classId.toInt()) {
            0 -> {
                val namespaceUri = p2 as String
                val entry = p3 as Map.Entry<*, *>
                // The entry's value and p1 are ignored on this path.
                val localName = entry.key as String
                return QName(namespaceUri, localName)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (folderRemoveLabel as Function3<RowScope, Composer, Int, Unit>)
                    .invoke(p1 as RowScope, p2 as Composer, p3 as Int)
                return Unit
            }
        }
    }
}
