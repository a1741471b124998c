// Stand-in for Compose UI's text input internals (TextInputService, TextFieldValue, ImeOptions) under R8 names.
package textinput

interface InputService

class FieldValue(@JvmField val text: String)

class ImeConfig
