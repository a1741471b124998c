package app.listeners;

/**
 * Who a Breadcrumbs row reports its clicks to; OnClickDispatcher takes it as a BreadcrumbListener.
 */
public interface ClickTarget {
}
