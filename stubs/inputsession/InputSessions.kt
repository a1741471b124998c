// Stand-in for Compose foundation's TextFieldDelegate.restartInput under an R8 name.
package inputsession

import textinput.FieldValue
import textinput.ImeConfig
import textinput.InputService

object InputSessions {
    @JvmStatic
    fun restart(
        service: InputService, value: FieldValue, processor: Any?, imeConfig: ImeConfig,
        onValueChange: (Any?) -> Unit, onImeAction: (Any?) -> Unit): Any? = null
}
