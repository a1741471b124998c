/*
 * Declares an abstract Application subclass with no members of its own.
 */
package app.shader;

import android.app.Application;

public abstract class ShaderApplication extends Application {
}
