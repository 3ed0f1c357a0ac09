/*
 * Bundles two no-argument actions, picked by which constructor ran. The activity constructor (id
 * 0) sets QueuePickerDialog as the activity's Compose content. The controller constructor (id 1)
 * returns the controller's layout coordinates.
 */
package ac.mdiq.podcini.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.modifiers.SelectionController

class QueuePickerActivityLambda0 : () -> Any? {
    private val classId: Byte
    /**
     * Only the field set by the chosen constructor is initialised, and invoke reads only that one.
     */
    private lateinit var act: QueuePickerActivity
    private lateinit var controller: SelectionController
    constructor(act: QueuePickerActivity, savedInstanceState: Bundle?) {
        this.classId = 0
        this.act = act
    }
    constructor(controller: SelectionController) {
        this.classId = 1
        this.controller = controller
    }
    override operator fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                this.act.setContent { QueuePickerDialog() }
                Unit
            }
            else -> controller.params.layoutCoordinates
        }
    }
}
