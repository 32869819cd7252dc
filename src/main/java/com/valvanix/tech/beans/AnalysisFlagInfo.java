/*
 * Carries a count of research reports and a flag for a newly published one. These read 0 and false
 * until they are set.
 */
package com.valvanix.tech.beans;

public class AnalysisFlagInfo {
    /**
     * 研报数量
     */
    private int newNums;
    /**
     * 新研报标示
     */
    private boolean newPubFlag;

    public int getNewNums() {
        return newNums;
    }

    public boolean isNewPubFlag() {
        return newPubFlag;
    }

    public void setNewNums(int newNums) {
        this.newNums = newNums;
    }

    public void setNewPubFlag(boolean newPubFlag) {
        this.newPubFlag = newPubFlag;
    }
}
