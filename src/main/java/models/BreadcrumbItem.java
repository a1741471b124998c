package models;

/**
 * One row of a list picker: the value handed to the picker's callback.
 */
public final class BreadcrumbItem {
    public final Object value;

    public BreadcrumbItem(Object value) {
        this.value = value;
    }
}
