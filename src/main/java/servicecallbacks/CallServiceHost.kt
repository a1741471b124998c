package servicecallbacks

import org.priroto.phone.services.CallService

/**
 * Listener of the floating caller view: it acts on the in-call service.
 */
class CallServiceHost(@JvmField val service: CallService)
