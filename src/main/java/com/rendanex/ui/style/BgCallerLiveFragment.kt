package com.rendanex.ui.style

/**
 * The live background of the caller screen editor: it shows only what the editor posts through
 * postLoadStyle, not the dialer background.
 */
class BgCallerLiveFragment : BgLiveFragment()
