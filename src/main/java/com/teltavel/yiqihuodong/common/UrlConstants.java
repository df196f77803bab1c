/*
 * Collects the server endpoint URLs as constants, each built by appending a path to one base URL.
 */
package com.teltavel.yiqihuodong.common;

/**
 * Defination of all urls
 */
public class UrlConstants {

    /**
     * The base is read from the huodong.baseUrl system property, falling back to a built-in
     * default. Every other constant concatenates it during class initialisation, so the property
     * must be set before this class is first used; later changes have no effect.
     */
    public static final String BASE_URL = System.getProperty("huodong.baseUrl", "https://203.0.113.1:8080");

    /* 通用接口 */
    public static final String COMMON_CITY_LIST = BASE_URL + "/city/getCity";
    public static final String COMMON_PROVINCE_LIST = BASE_URL + "/province/getProvince";
    public static final String COMMON_UNIVERSITY_LIST = BASE_URL + "/university/getUniversity";

    /**
     * Explore
     */
    public static final String EXPLORE_GET_ACTIVITIES = BASE_URL + "/activity/getActivities";

    /**
     * Me
     */
    public static final String ME_GET_ACTIVITIES = BASE_URL + "/activity/getOwnActivities";
    public static final String ME_GET_PARTICIPATION = BASE_URL + "/activity/getJoinActivities";
    public static final String ME_THIRD_LOGIN = BASE_URL + "/authUser/login";

    /**
     * Publish
     */
    public static final String PUBLISH_ADD_ACTIVITY = BASE_URL + "/activity/addActivity";
    public static final String PUBLISH_EDIT_ACTIVITY = BASE_URL + "/activity/updateActivity";
    public static final String PUBLISH_JOIN_ACTIVITY = BASE_URL + "/activityJoin/joinActivity";
    public static final String PUBLISH_VERIFY_ACTIVITY = BASE_URL + "/activity/verifyActivity";
}
