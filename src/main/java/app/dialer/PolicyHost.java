/*
 * Host contract for policy pages; adds nothing beyond BasePageHost.
 */
package app.dialer;

import app.base.BasePageHost;

public interface PolicyHost extends BasePageHost {
}
