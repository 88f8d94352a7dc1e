// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.x, not on Maven Central):
// the refresh container as its listeners and header/footer creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Shows the refreshing state and calls the refresh listener; false when refresh is disabled. */
    boolean autoRefresh();

    /** Ends the refreshing state. */
    RefreshLayout finishRefresh();

    /** Turns the pull-down gesture on or off. */
    RefreshLayout setEnableRefresh(boolean enabled);
}
