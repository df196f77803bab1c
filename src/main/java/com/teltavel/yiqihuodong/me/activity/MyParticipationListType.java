/*
 * Gson type token that captures List<Activity>, used by MyParticipationActivity.onSuccess to parse
 * the activities array.
 */
package com.teltavel.yiqihuodong.me.activity;

import com.google.gson.reflect.TypeToken;
import com.teltavel.yiqihuodong.publish.model.Activity;

import java.util.List;

final class MyParticipationListType extends TypeToken<List<Activity>> {
	final MyParticipationActivity activity;

	MyParticipationListType(MyParticipationActivity activity) {
		this.activity = activity;
	}
}
