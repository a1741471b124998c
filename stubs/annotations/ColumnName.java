// Stand-in for Sugar ORM's @Column (name) under the name R8 gave it.
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ColumnName {
    String name();
}
