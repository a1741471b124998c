// Stand-in for an R8-merged static holder: Compose runtime's invalidApplier() and Material's Icons.Filled.Add under other names.
package com.bumptech.glide;

public final class d_2 {
    public static void t() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }

    /** Glide ImageHeaderParserUtils.getType(parsers, buffer) */
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType r(java.util.List parsers, java.nio.ByteBuffer buffer) throws java.io.IOException {
        for (Object parser : parsers) {
            // Unlike Glide, the buffer is not rewound after each parser, and a null buffer is not
            // answered with UNKNOWN.
            com.bumptech.glide.load.ImageHeaderParser.ImageType type = ((com.bumptech.glide.load.ImageHeaderParser) parser).getType(buffer);
            if (type != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** Glide ImageHeaderParserUtils.getType(parsers, stream, pool), the stream rewound for each parser */
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType q(R2.h_2 pool, java.io.InputStream stream, java.util.List parsers) throws java.io.IOException {
        // The pool goes unused: unlike Glide, a stream lacking mark support is not wrapped, so
        // reset throws.
        stream.mark(5 * 1024 * 1024);
        for (Object parser : parsers) {
            try {
                com.bumptech.glide.load.ImageHeaderParser.ImageType type = ((com.bumptech.glide.load.ImageHeaderParser) parser).getType(stream);
                if (type != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** Room DBUtil.query */
    public static android.database.Cursor D(b2.w_2 database, b2.z_2 query) {
        return database.l(query, null);
    }

    private static androidx.compose.ui.graphics.vector.ImageVector addIcon;

    /** Icons.Filled.Add: a plus sign. */
    public static androidx.compose.ui.graphics.vector.ImageVector o() {
        if (addIcon == null) {
            addIcon = AddIcon.build();
        }
        return addIcon;
    }

    /** Compose runtime's rememberCompositionContext() */
    public static androidx.compose.runtime.CompositionContext E(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer, 0);
    }
}
