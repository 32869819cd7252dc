/*
 * A public int commodity id with up and down percentages, each 0 until assigned.
 */
package com.valvanix.tech.beans;

public class FollowRateInfo {
    public int commodityId;
    public int upPercent;
    public int downPercent;
}
