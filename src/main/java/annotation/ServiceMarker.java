package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the app's services; it carries no behaviour.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ServiceMarker {
}
