/*
 * Narrows BaseCallFragment's binding type to one that is both a ViewBinding and a ScreenBinding.
 */
package app.answer.ui;

import callscreen.BaseCallFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<VB extends ViewBinding & bindings.ScreenBinding> extends BaseCallFragment<VB> {
}
