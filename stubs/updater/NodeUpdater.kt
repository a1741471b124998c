// Stand-in name for Compose runtime's Updater.set (v2.NodeUpdater).
package updater

typealias NodeUpdater = v2.NodeUpdater
