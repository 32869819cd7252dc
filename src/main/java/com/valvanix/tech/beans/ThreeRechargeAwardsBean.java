/*
 * Holds three award tiers. Each is an AwardBean with pay and gift text and a list of LevelBean
 * count-and-amount pairs. The class only stores these values; nothing here parses pay or gift or
 * totals the levels.
 */
package com.valvanix.tech.beans;

import java.util.List;

public class ThreeRechargeAwardsBean {

    /**
     * Any of the three tiers may be null when never set, and so may the levels list inside a tier.
     */
    private AwardBean firstAward;
    private AwardBean secondAward;
    private AwardBean thirdAward;

    public AwardBean getFirstAward() {
        return firstAward;
    }

    public AwardBean getSecondAward() {
        return secondAward;
    }

    public AwardBean getThirdAward() {
        return thirdAward;
    }

    public void setFirstAward(AwardBean firstAward) {
        this.firstAward = firstAward;
    }

    public void setSecondAward(AwardBean secondAward) {
        this.secondAward = secondAward;
    }

    public void setThirdAward(AwardBean thirdAward) {
        this.thirdAward = thirdAward;
    }

    public static class AwardBean {

        /**
         * pay and gift are kept as text, so the caller must parse them for any numeric use.
         */
        private String pay;
        private String gift;
        private List<LevelBean> levels;

        public String getGift() {
            return gift;
        }

        public List<LevelBean> getLevels() {
            return levels;
        }

        public String getPay() {
            return pay;
        }

        public void setGift(String gift) {
            this.gift = gift;
        }

        public void setLevels(List<LevelBean> levels) {
            this.levels = levels;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

    }

    /**
     * Declared as a sibling of AwardBean inside the outer class, not inside AwardBean. Its cnt and
     * amt are primitive ints and read 0 when never set.
     */
    public static class LevelBean {

        private int cnt;
        private int amt;

        public int getAmt() {
            return amt;
        }

        public int getCnt() {
            return cnt;
        }

        public void setAmt(int amt) {
            this.amt = amt;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }
    }
}
