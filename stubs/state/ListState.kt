// Stand-in for a list/colour state holder the decompiled panel passes along.
package state

interface ListState
