/*
 * Captures the List of Activity type so Gson can build Activity elements when deserializing a
 * page.
 */
package com.teltavel.yiqihuodong.fragment;

import com.google.gson.reflect.TypeToken;
import com.teltavel.yiqihuodong.publish.model.Activity;

import java.util.List;

final class ActivityListTypeToken extends TypeToken<List<Activity>> {

    final ActivityListFragment fragment;

    ActivityListTypeToken(ActivityListFragment fragment) {
        this.fragment = fragment;
    }
}
