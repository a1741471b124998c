package app.models

/** A file or folder as the pickers and export dialogs show it. */
data class FileItem(
    val path: String,
    val name: String,
    val isDirectory: Boolean,
    val children: Int,
    val size: Long,
    val modified: Long,
)
