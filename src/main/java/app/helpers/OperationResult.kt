package app.helpers

/** Outcome of importing or exporting the blocked numbers. */
enum class OperationResult { SUCCESS, PARTIAL, FAILED }
