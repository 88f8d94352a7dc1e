// Stand-in for com.scwang.smartrefresh.layout.api.RefreshHeader (SmartRefreshLayout 1.x, not on Maven Central):
// marks a view that a RefreshLayout can use as its pull-down header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
