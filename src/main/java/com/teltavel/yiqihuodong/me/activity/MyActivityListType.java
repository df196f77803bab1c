/*
 * Gson type token that captures List<Activity>, so a JSON array can be parsed into a typed list
 * for MyActivityActivity.
 */
package com.teltavel.yiqihuodong.me.activity;

import com.google.gson.reflect.TypeToken;
import com.teltavel.yiqihuodong.publish.model.Activity;

import java.util.List;

final class MyActivityListType extends TypeToken<List<Activity>> {
	final MyActivityActivity activity;

	MyActivityListType(MyActivityActivity activity) {
		this.activity = activity;
	}
}
