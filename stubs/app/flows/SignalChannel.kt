// Stand-in for a kotlinx.coroutines Channel<Unit> under its R8 name; it hands on to a real Channel.
package app.flows

import kotlinx.coroutines.channels.Channel

class SignalChannel {
    @JvmField val channel: Channel<Unit> = Channel(Channel.CONFLATED)

    fun trySend(value: Unit): Any = channel.trySend(value)
}
