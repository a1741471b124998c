// Stand-in for Play services tasks' TaskCompletionSource and task implementation under R8 names.
package app.tasks

open class TaskResult {
    @JvmField var result: Any? = null
    @JvmField var complete: Boolean = false

    fun complete(value: Any?) {
        result = value
        complete = true
    }
}

class TaskSource {
    @JvmField val task: Any = TaskResult()
}

class TaskCompletion {
    @JvmField val source: TaskSource = TaskSource()
}
