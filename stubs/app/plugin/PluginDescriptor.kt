// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor and its serializer under R8 names.
package app.plugin

import app.descriptors.SerialDescriptor

class PluginDescriptor(@JvmField val elementNames: Array<String>, private val descriptors: Array<SerialDescriptor>) {
    fun getElementDescriptor(index: Int): SerialDescriptor = descriptors[index]
}

interface PluginSerializer
