// Stand-in for a Material control state the decompiled panel passes along.
package material

interface ControlState
