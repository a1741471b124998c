// Stand-in for the fast scroller's text indicator (the first letter shown beside a contact list).
package app.address

class Initial(@JvmField val text: String)
