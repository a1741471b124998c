// Stand-in for Compose UI graphics' Canvas under its R8 name.
package app.graphics

interface DrawCanvas
