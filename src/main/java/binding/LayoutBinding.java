package binding;

import bindings.ScreenBinding;

/**
 * A view binding of a dial pad layout.
 */
public interface LayoutBinding extends ScreenBinding {
}
