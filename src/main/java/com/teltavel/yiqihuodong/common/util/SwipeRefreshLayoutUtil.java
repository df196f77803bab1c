/*
 * Sets the refresh indicator on a layout, and does nothing when the layout is null.
 */
package com.teltavel.yiqihuodong.common.util;

import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshLayoutUtil {

    public static void setRefreshing(SwipeRefreshLayout refreshLayout, boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }
}
