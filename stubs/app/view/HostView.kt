// Stand-in for the view type FocusOrFlagAction focuses (a plain View).
package app.view

typealias HostView = android.view.View
