// Stand-in for kotlinx.serialization's descriptor internals (SerialDescriptor, ClassSerialDescriptorBuilder) under R8 names.
package app.descriptors

interface SerialDescriptor {
    fun serialName(): String
}

class ClassDescriptor(@JvmField val elementNames: Array<String>, @JvmField val elementDescriptors: Array<SerialDescriptor>)

class DescriptorBuilder {
    @JvmField var annotations: List<Annotation>? = null
}
