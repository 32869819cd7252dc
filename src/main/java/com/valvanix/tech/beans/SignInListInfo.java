/*
 * Groups a count of continuous days with the list of per-day sign-in point entries, as plain data
 * with no logic.
 */
package com.valvanix.tech.beans;

import java.util.List;

public class SignInListInfo {

    /**
     * Boxed, so it is null when unset rather than 0.
     */
    private Integer continueDays;
    private List<SigninPointsInfo> signPointList;

    public Integer getContinueDays() {
        return continueDays;
    }

    public List<SigninPointsInfo> getSignPointList() {
        return signPointList;
    }

    public void setContinueDays(Integer continueDays) {
        this.continueDays = continueDays;
    }

    public void setSignPointList(List<SigninPointsInfo> signPointList) {
        this.signPointList = signPointList;
    }
}
