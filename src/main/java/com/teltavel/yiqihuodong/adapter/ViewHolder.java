/*
 * Caches the child views of one list row so a recycled row can be refilled without looking them up
 * again.
 */
package com.teltavel.yiqihuodong.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder {

    public TextView titleView;
    public TextView startTimeView;
    public TextView costView;
    public TextView addressView;
    public TextView joinPeopleView;
    public ImageView typeImageView;

    final ActivityListAdapter adapter;

    public ViewHolder(ActivityListAdapter adapter) {
        this.adapter = adapter;
    }
}
