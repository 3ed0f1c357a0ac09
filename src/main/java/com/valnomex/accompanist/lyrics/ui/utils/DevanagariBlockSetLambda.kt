/*
 * A no-argument function: classId 0 returns a read-only two-block Devanagari set with no
 * platform-level check, and any other value calls openInSystemDefault with a fixed string and
 * returns Unit.
 */
package com.valnomex.accompanist.lyrics.ui.utils

import ac.mdiq.podcini.utils.openInSystemDefault

class DevanagariBlockSetLambda(val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> setOf(Character.UnicodeBlock.DEVANAGARI, Character.UnicodeBlock.DEVANAGARI_EXTENDED)
            else -> {
                openInSystemDefault("https://repo.example/app/blob/main/Licenses_and_permissions.md")
                Unit
            }
        }
    }
}
