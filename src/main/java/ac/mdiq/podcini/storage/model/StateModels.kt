/*
 * Single-record states kept between runs: what the player had loaded (CurrentState) and the sleep
 * timer settings (SleepPrefs).
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.annotations.PrimaryKey

class CurrentState : RealmObject {
    @PrimaryKey
    var id: Long = 0L
    var curMediaId: Long = 0L
    var curIsVideo: Boolean = false
}

class SleepPrefs : RealmObject {
    @PrimaryKey
    var id: Long = 0L
    var lastValue: Long = 0L
    var vibrate: Boolean = false
    var shakeToReset: Boolean = false
    var autoEnable: Boolean = false
    var autoEnableFrom: Int = 22
    var autoEnableTo: Int = 6
}
