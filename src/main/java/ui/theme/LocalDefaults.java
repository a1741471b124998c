package ui.theme;

/**
 * Default factories of the theme's composition locals: the value read where no provider is above.
 */
final class LocalDefaults implements kotlin.jvm.functions.Function0<Object> {
    static final LocalDefaults SHAPE_TOKENS_DEFAULT = new LocalDefaults();

    @Override
    public Object invoke() {
        return ShapeTokens.dimensions;
    }
}
