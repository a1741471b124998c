package screens

import app.blocking.BaseActivity

/** Receives call intents and places the call once a SIM is chosen (see ContactsActionLambda). */
open class DialActivity : BaseActivity()
