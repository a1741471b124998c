// Stand-in name for Compose runtime's Updater.set (v2.NodeUpdater).
package app.nodeops

typealias NodeUpdates = v2.NodeUpdater
