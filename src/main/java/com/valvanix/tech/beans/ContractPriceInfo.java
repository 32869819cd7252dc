package com.valvanix.tech.beans;

import com.valvanix.tech.quotation.beans.AbPriceInfo;

/**
 * DESC：合约报价信息抽象类
 */

public abstract class ContractPriceInfo extends AbPriceInfo implements IContract {
}
