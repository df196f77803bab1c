/*
 * Feeds a ListView with one row per Activity in the list it was given. The adapter keeps the
 * caller's list reference rather than a copy, so items the owner adds or clears appear after
 * notifyDataSetChanged. getView inflates a row layout only when no recycled view is offered. It
 * caches that row's child views in a ViewHolder stored as the view's tag, then fills every field
 * from the entry at that position.
 */
package com.teltavel.yiqihuodong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavel.yiqihuodong.R;
import com.teltavel.yiqihuodong.publish.model.Activity;
import com.teltavel.yiqihuodong.publish.model.ActivityType;

import java.util.List;

public final class ActivityListAdapter extends BaseAdapter {

    private List<Activity> activities;
    private Context context;

    public ActivityListAdapter(Context context, List<Activity> activities) {
        this.context = context;
        this.activities = activities;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the ListView never asks getView for a row in that case.
        return activities == null ? 0 : activities.size();
    }

    @Override
    public final Object getItem(int position) {
        return activities == null ? null : activities.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows already carry a ViewHolder in their tag, so findViewById runs only once
        // per inflated row.
        if (convertView == null) {
            holder = new ViewHolder(this);
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_activity_list, null);
            holder.costView = (TextView) convertView.findViewById(R.id.tv_price);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
            holder.startTimeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.joinPeopleView = (TextView) convertView.findViewById(R.id.tv_total_number);
            holder.typeImageView = (ImageView) convertView.findViewById(R.id.item_activity_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Activity activity = activities.get(position);
        // A cost of exactly 0 shows the free label; any other value, for example 30, is formatted
        // into the activity_price string.
        String costText = activity.getCost() == 0
                ? context.getResources().getString(R.string.activity_free)
                : String.format(context.getResources().getString(R.string.activity_price),
                        activity.getCost());
        String joinPeopleText = String.format(context.getResources().getString(R.string.activity_join_people),
                activity.getJoinPeople());
        holder.costView.setText(costText);
        holder.titleView.setText(activity.getTitle());
        holder.joinPeopleView.setText(joinPeopleText);
        holder.addressView.setText(activity.getAddress());
        holder.startTimeView.setText(activity.getStartTime());
        // The type id chooses the row's drawable through ActivityType.
        holder.typeImageView.setImageResource(ActivityType.getShareDrawableRes(activity
                .getTypeId()));
        return convertView;
    }
}
