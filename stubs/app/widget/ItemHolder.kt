// Stand-in name for RecyclerView's ViewHolder.
package app.widget

typealias ItemHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
