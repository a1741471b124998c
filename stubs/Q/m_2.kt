// Stand-in for androidx.compose.runtime's Composer (m_2) and ComposerImpl (r_2) under the names R8 gave them.
package Q

typealias m_2 = androidx.compose.runtime.Composer
typealias r_2 = androidx.compose.runtime.Composer
