/*
 * Declares read access to a contract's code and name, both as strings.
 */
package com.valvanix.tech.beans;

public interface IContract {

    String getContractCode();

    String getContractName();
}
