package activities

/** Receives the stream an export writes to (an OutputStream, or null when none could be opened). */
interface OutputStreamCallback : (Any?) -> Any?
