/*
 * Holds the data of one followed trade as plain fields, each with a getter and a setter and no
 * other logic: trade, commodity and sku ids, openPrice, slPrice, tpPrice, open date and
 * openDirector, next to user fields such as nickname, profilePhoto, sex, level and vip. No field
 * is derived from another. followCount is set on its own and is not computed from followList, so
 * the two agree only if the caller keeps them in step. Primitive fields start at 0 or false and
 * object fields at null until a setter runs. MasterInfo keeps a list of these objects as its
 * holdTradeList.
 */
package com.valvanix.tech.modules.trade.beans;

import com.valvanix.tech.beans.User;

import java.math.BigDecimal;
import java.util.List;

public class FollowOrderInfo {
	private String commodityId;
	private int followCount;
	/**
	 * Kept as the exact reference passed to setFollowList and returned as is by getFollowList, so
	 * a change made to that list anywhere shows up in this object. It is null until set.
	 */
	private List<User> followList;
	private int level;
	private String nickname;
	private int num;
	/**
	 * A long with no unit fixed here. It stays 0 until setOpenDate runs, and a reader cannot tell
	 * that apart from a real value of 0.
	 */
	private long openDate;
	private int openDirector;
	/**
	 * BigDecimal keeps prices exact. openPrice, slPrice and tpPrice are null until set, so callers
	 * must check them before doing arithmetic.
	 */
	private BigDecimal openPrice;
	private int pointBack;// 点返
	private String profilePhoto;
	private int sex;
	private String skuId;
	private BigDecimal slPrice;
	private BigDecimal tpPrice;
	private String tradeId;
	private String userId;
	/**
	 * Read through isVip rather than getVip, the bean form for a boolean property. It is false by
	 * default.
	 */
	private boolean vip;
	private BigDecimal weekGainRate;// 周%
	private BigDecimal weekWinRate;// 周跟赢
	private int winStreak;// 连赢

	public String getCommodityId() {
		return commodityId;
	}

	public int getFollowCount() {
		return followCount;
	}

	public List<User> getFollowList() {
		return followList;
	}

	public int getLevel() {
		return level;
	}

	public String getNickname() {
		return nickname;
	}

	public int getNum() {
		return num;
	}

	public long getOpenDate() {
		return openDate;
	}

	public int getOpenDirector() {
		return openDirector;
	}

	public BigDecimal getOpenPrice() {
		return openPrice;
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

	public String getSkuId() {
		return skuId;
	}

	public BigDecimal getSlPrice() {
		return slPrice;
	}

	public BigDecimal getTpPrice() {
		return tpPrice;
	}

	public String getTradeId() {
		return tradeId;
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

	public boolean isVip() {
		return vip;
	}

	public void setCommodityId(String commodityId) {
		this.commodityId = commodityId;
	}

	public void setFollowCount(int followCount) {
		this.followCount = followCount;
	}

	public void setFollowList(List<User> followList) {
		this.followList = followList;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setOpenDate(long openDate) {
		this.openDate = openDate;
	}

	public void setOpenDirector(int openDirector) {
		this.openDirector = openDirector;
	}

	public void setOpenPrice(BigDecimal openPrice) {
		this.openPrice = openPrice;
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

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setSlPrice(BigDecimal slPrice) {
		this.slPrice = slPrice;
	}

	public void setTpPrice(BigDecimal tpPrice) {
		this.tpPrice = tpPrice;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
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
