/*
 * Holds one activity as the app keeps it: ids, title, images, location, cost, time window and head
 * count, each with a plain getter and setter that do no checks. Because it is Serializable, a
 * whole Activity can travel in an Intent extra or a Bundle. Times are kept as strings and this
 * class never parses them.
 */
package com.teltavel.yiqihuodong.publish.model;

import java.io.Serializable;

public class Activity implements Serializable {

	/**
	 * Kept at 1 so that adding fields does not change the serialized form's id; removing a field
	 * or changing its type can still break reading older data.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private int userId;
	private String nickName;
	private String title;
	/**
	 * Region and school ids are held as strings, unlike the int id, userId and typeId, so callers
	 * must compare them with equals rather than ==.
	 */
	private String cityId;
	private String provinceId;
	private String universityId;
	private String indexImage;
	private String headerImage;
	/**
	 * Coordinates are doubles that default to 0.0, so an unset location cannot be told apart from
	 * one at 0,0.
	 */
	private double lat;
	private double lng;
	private String address;
	/**
	 * cost and isFree are stored separately and nothing here keeps them in agreement; isFree is an
	 * int flag, not a boolean.
	 */
	private int cost;
	private int isFree;
	private String content;
	private String startTime;
	private String endTime;
	private String applyEndTime;
	private String createTime;
	private int isRecommend;
	private int status;
	/**
	 * typeId can be passed to ActivityType's resource lookups, which know ids 1 to 4 and fall back
	 * to the all-types resources for any other value.
	 */
	private int typeId;
	/**
	 * Nothing checks that joinPeople stays at or below maxPeople; both are 0 until set.
	 */
	private int maxPeople;
	private int joinPeople;

	public String getAddress() {
		return address;
	}

	public String getApplyEndTime() {
		return applyEndTime;
	}

	public String getCityId() {
		return cityId;
	}

	public String getContent() {
		return content;
	}

	public int getCost() {
		return cost;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getHeaderImage() {
		return headerImage;
	}

	public int getId() {
		return id;
	}

	public String getIndexImage() {
		return indexImage;
	}

	public int getIsFree() {
		return isFree;
	}

	public int getIsRecommend() {
		return isRecommend;
	}

	public int getJoinPeople() {
		return joinPeople;
	}

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}

	public int getMaxPeople() {
		return maxPeople;
	}

	public String getNickName() {
		return nickName;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public String getStartTime() {
		return startTime;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getUniversityId() {
		return universityId;
	}

	public int getUserId() {
		return userId;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setApplyEndTime(String applyEndTime) {
		this.applyEndTime = applyEndTime;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setHeaderImage(String headerImage) {
		this.headerImage = headerImage;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIndexImage(String indexImage) {
		this.indexImage = indexImage;
	}

	public void setIsFree(int isFree) {
		this.isFree = isFree;
	}

	public void setIsRecommend(int isRecommend) {
		this.isRecommend = isRecommend;
	}

	public void setJoinPeople(int joinPeople) {
		this.joinPeople = joinPeople;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public void setMaxPeople(int maxPeople) {
		this.maxPeople = maxPeople;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public void setUniversityId(String universityId) {
		this.universityId = universityId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public static boolean isApply(String startTime2, String endTime2) {
		return true;
	}

	public static String getTips(String startTime2, String endTime2,
			String applyEndTime2) {
		return "";
	}
}
