/*
 * Groups a user's level, points, speed and next-level figures as independent fields set one by
 * one; with no declared constructor the implicit no-argument one is used, and no field is computed
 * from another.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;

public class UserExperienceInfo {
    private int level;
    private String advantage;
    /**
     * A long, unlike the int amount fields, so it can hold values beyond the int range.
     */
    private long point;
    /**
     * The only object-typed numeric field here: it stays null until setSpeed is called, while the
     * primitive fields start at 0.
     */
    private BigDecimal speed;
    private int amount;
    private String nextAdvantage;
    private int nextLevelAmount;

    public String getAdvantage() {
        return advantage;
    }

    public int getAmount() {
        return amount;
    }

    public int getLevel() {
        return level;
    }

    public String getNextAdvantage() {
        return nextAdvantage;
    }

    public int getNextLevelAmount() {
        return nextLevelAmount;
    }

    public long getPoint() {
        return point;
    }

    public BigDecimal getSpeed() {
        return speed;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNextAdvantage(String nextAdvantage) {
        this.nextAdvantage = nextAdvantage;
    }

    public void setNextLevelAmount(int nextLevelAmount) {
        this.nextLevelAmount = nextLevelAmount;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public void setSpeed(BigDecimal speed) {
        this.speed = speed;
    }
}
