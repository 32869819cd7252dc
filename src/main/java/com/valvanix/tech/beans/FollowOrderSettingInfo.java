package com.valvanix.tech.beans;

/**
 * DESC：跟单设置数据对象
 */

public class FollowOrderSettingInfo {
    /**
     * 跟单开关
     */
    public boolean followStatus;
    /**
     * 跟单推送开关
     */
    public boolean followPushStatus;
}
