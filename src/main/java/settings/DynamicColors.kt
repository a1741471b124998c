package settings

import android.os.Build

/** System (Material You) colours exist from Android 12 on. */
fun supportsDynamicColors(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
