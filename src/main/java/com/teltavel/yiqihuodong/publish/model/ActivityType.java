/*
 * Defines the numeric activity-type ids and maps them to string and drawable resources. Each
 * static lookup starts from the all-types resource and replaces it only for a known id.
 */
package com.teltavel.yiqihuodong.publish.model;

import com.teltavel.yiqihuodong.R;

public class ActivityType {

	public static final int LECTURE = 1;
	public static final int MATCH = 2;
	/**
	 * The ids are not declared in numeric order: PARTY is 3 and OUTDOORS is 4.
	 */
	public static final int OUTDOORS = 4;
	public static final int PARTY = 3;
	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * For example, typeId 3 matches PARTY and gives activity_type_party, while 0 or 5 matches no
	 * case and keeps activity_type_all.
	 */
	public static int getNameRes(int typeId) {
		int reId = R.string.activity_type_all;
		switch (typeId) {
		case LECTURE:
			reId = R.string.activity_type_lecture;
			break;
		case MATCH:
			reId = R.string.activity_type_competition;
			break;
		case PARTY:
			reId = R.string.activity_type_party;
			break;
		case OUTDOORS:
			reId = R.string.activity_type_outdoors;
			break;
		}
		return reId;
	}
	
	public static int getDrawableRes(int typeId) {
		int reId = R.drawable.ic_homepage_typeall;
		switch (typeId) {
		case LECTURE:
			reId = R.drawable.ic_homepage_typelecture;
			break;
		case MATCH:
			reId = R.drawable.ic_homepage_typecompetition;
			break;
		case PARTY:
			reId = R.drawable.ic_homepage_typeparty;
			break;
		case OUTDOORS:
			reId = R.drawable.ic_homepage_typeoutdoors;
			break;
		}
		return reId;
	}
	
	public static int getShareDrawableRes(int typeId) {
		// An unknown id gives the same ic_homepage_typeall drawable as getDrawableRes, not a share
		// variant.
		int reId = R.drawable.ic_homepage_typeall;
		switch (typeId) {
		case LECTURE:
			reId = R.drawable.ic_homepage_typelecture_share;
			break;
		case MATCH:
			reId = R.drawable.ic_homepage_typecompetition_share;
			break;
		case PARTY:
			reId = R.drawable.ic_homepage_typeparty_share;
			break;
		case OUTDOORS:
			reId = R.drawable.ic_homepage_typeoutdoors_share;
			break;
		}
		return reId;
	}
}
