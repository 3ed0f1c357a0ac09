/*
 * One-argument body that either rebuilds a LocaleList from a saved list or makes an AVPlayerVM
 * from creation extras, depending on the byte passed in.
 */
package androidx.compose.ui.text

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.lifecycle.viewmodel.CreationExtras

class SaversKtExternalSyntheticLambda46(id: Byte) : Function1<Any?, Any?> {
    val classId: Byte

    init {
        classId = id
    }

    override fun invoke(p0: Any?): Any {
        when(classId.toInt()) {
            0 -> {
                val list = p0 as List<*>
                // The capacity is the input size because exactly one entry is added per saved
                // item. The result keeps the saved order and length.
                var destination = ArrayList<Locale>(list.size)
                var index = 0
                var size = list.size
                while (index < size) {
                    var item = list.get(index)
                    var saver = LocaleSaver
                    // false and null entries restore to no locale
                    var locale = if (item == false) {
                        null
                    } else {
                        if (item != null) {
                            // Non-null, non-false items are handed to LocaleSaver one at a time,
                            // so each item must be in the form that saver produced.
                            saver.restore(item)
                        } else {
                            null
                        }
                    }
                    destination.add(locale!!)
                    ++index
                }
                return LocaleList(destination)
            }

            else -> {
                var extras = p0 as CreationExtras
                // Each call builds a fresh AVPlayerVM with argument 0, whatever the extras hold.
                return AVPlayerVM(0)
            }
        }
    }
}
