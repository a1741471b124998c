// Stand-in for kotlin.sequences.SequenceScope (yield) under the name the copied windowed iterator uses.
package app.sequences

interface ChunkEmitter<in T> {
    suspend fun emit(value: T)
}
