package com.teltavel.yiqihuodong.publish.model;

import com.teltavel.yiqihuodong.R;

public class ActivityType {

	public static final int LEAGUE = 1;
	public static final int MATCH = 2;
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
	
	public static int getNameRes(int typeId) {
		int reId = R.string.activity_type_all;
		switch (typeId) {
		case 1:
			reId = R.string.activity_type_lecture;
			break;
		case 2:
			reId = R.string.activity_type_competition;
			break;
		case 3:
			reId = R.string.activity_type_party;
			break;
		case 4:
			reId = R.string.activity_type_outdoors;
			break;
		}
		return reId;
	}
	
	public static int getDrawableRes(int typeId) {
		int reId = R.drawable.ic_homepage_typeall;
		switch (typeId) {
		case 1:
			reId = R.drawable.ic_homepage_typelecture;
			break;
		case 2:
			reId = R.drawable.ic_homepage_typecompetition;
			break;
		case 3:
			reId = R.drawable.ic_homepage_typeparty;
			break;
		case 4:
			reId = R.drawable.ic_homepage_typeoutdoors;
			break;
		}
		return reId;
	}
	
	public static int getShareDrawableRes(int typeId) {
		int reId = R.drawable.ic_homepage_typeall;
		switch (typeId) {
		case 1:
			reId = R.drawable.ic_homepage_typelecture_share;
			break;
		case 2:
			reId = R.drawable.ic_homepage_typecompetition_share;
			break;
		case 3:
			reId = R.drawable.ic_homepage_typeparty_share;
			break;
		case 4:
			reId = R.drawable.ic_homepage_typeoutdoors_share;
			break;
		}
		return reId;
	}
}
