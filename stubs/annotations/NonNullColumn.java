// Stand-in for Sugar ORM's @NotNull under the name R8 gave it.
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NonNullColumn {
}
