/*
 * Groups one user's profile and weekly figures with a list of FollowOrderInfo entries kept as
 * holdTradeList, as plain fields with getters and setters and no other logic. holdTradeTotal is
 * stored apart from holdTradeList. It is never computed from the list size, so the two can differ
 * unless whoever fills the object sets them together.
 */
package com.valvanix.tech.modules.trade.beans;

import java.math.BigDecimal;
import java.util.List;

public class MasterInfo {
	/**
	 * A long with no unit fixed here. It stays 0 until setEndTime is called.
	 */
	private long endTime;
	/**
	 * setHoldTradeList keeps the list it is given and getHoldTradeList returns that same
	 * reference, so edits to the list show through. It is null until set.
	 */
	private List<FollowOrderInfo> holdTradeList;
	private int holdTradeTotal;
	private int level;
	private String nickname;
	private int pointBack;
	private String profilePhoto;
	private int sex;
	private String userId;
	private BigDecimal weekGainRate;// 周%
	private BigDecimal weekWinRate;// 周跟赢
	private int winStreak;// 连赢

	public long getEndTime() {
		return endTime;
	}

	public List<FollowOrderInfo> getHoldTradeList() {
		return holdTradeList;
	}

	public int getHoldTradeTotal() {
		return holdTradeTotal;
	}

	public int getLevel() {
		return level;
	}

	public String getNickname() {
		return nickname;
	}

	public int getPointBack() {
		return pointBack;
	}

	public String getProfilePhoto() {
		return profilePhoto;
	}

	public int getSex() {
		return sex;
	}

	public String getUserId() {
		return userId;
	}

	public BigDecimal getWeekGainRate() {
		return weekGainRate;
	}

	public BigDecimal getWeekWinRate() {
		return weekWinRate;
	}

	public int getWinStreak() {
		return winStreak;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setHoldTradeList(List<FollowOrderInfo> holdTradeList) {
		this.holdTradeList = holdTradeList;
	}

	public void setHoldTradeTotal(int holdTradeTotal) {
		this.holdTradeTotal = holdTradeTotal;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPointBack(int pointBack) {
		this.pointBack = pointBack;
	}

	public void setProfilePhoto(String profilePhoto) {
		this.profilePhoto = profilePhoto;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setWeekGainRate(BigDecimal weekGainRate) {
		this.weekGainRate = weekGainRate;
	}

	public void setWeekWinRate(BigDecimal weekWinRate) {
		this.weekWinRate = weekWinRate;
	}

	public void setWinStreak(int winStreak) {
		this.winStreak = winStreak;
	}

}
