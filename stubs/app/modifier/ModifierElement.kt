// Stand-in for Compose UI's Modifier.Element under its R8 name.
package app.modifier

interface ModifierElement
