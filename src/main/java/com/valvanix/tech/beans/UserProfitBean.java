/*
 * Plain holder with public userId and gainMoney fields and no accessors.
 */
package com.valvanix.tech.beans;

import java.math.BigDecimal;

/**
 * 用户的收益
 */
public class UserProfitBean {

    public String userId;
    public BigDecimal gainMoney;
}
