// Stand-in for com.scwang.smartrefresh.layout.api.RefreshFooter (SmartRefreshLayout 1.x, not on Maven Central):
// marks a view that a RefreshLayout can use as its load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
