// Stand-in art for the Material icon the decompiled title draws: a filled circle in a 24dp box.
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

fun mainIconVector(): ImageVector = ImageVector.Builder("main", 24.dp, 24.dp, 24f, 24f)
    .addPath(PathParser().parsePathString("M12,4a8,8 0 1,0 0.01,0z").toNodes(), fill = SolidColor(Color.Black)).build()
