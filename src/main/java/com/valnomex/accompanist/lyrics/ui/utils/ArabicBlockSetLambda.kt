/*
 * A no-argument function keyed by classId. A classId of 0 returns a mutable set of Arabic Unicode
 * blocks. Any other value passes a fixed string to openInSystemDefault and returns Unit, so
 * callers must check the result type.
 */
package com.valnomex.accompanist.lyrics.ui.utils

import ac.mdiq.podcini.utils.openInSystemDefault
import android.os.Build

class ArabicBlockSetLambda(val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                val set =
                    mutableSetOf(
                        Character.UnicodeBlock.ARABIC,
                        Character.UnicodeBlock.ARABIC_SUPPLEMENT,
                        Character.UnicodeBlock.ARABIC_EXTENDED_A,
                        Character.UnicodeBlock.ARABIC_PRESENTATION_FORMS_A,
                        Character.UnicodeBlock.ARABIC_PRESENTATION_FORMS_B
                    )
                // ARABIC_EXTENDED_B is added only on BAKLAVA or newer; older platform levels get
                // the five blocks above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
                    set.add(Character.UnicodeBlock.ARABIC_EXTENDED_B)
                }
                set
            }
            else -> {
                openInSystemDefault("https://repo.example/app/blob/main/LICENSE")
                Unit
            }
        }
    }
}
