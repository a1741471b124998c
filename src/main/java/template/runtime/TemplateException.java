/*
 * Abstract unchecked base exception, so throwers need no throws clauses.
 */
package template.runtime;

public abstract class TemplateException extends RuntimeException {
}
