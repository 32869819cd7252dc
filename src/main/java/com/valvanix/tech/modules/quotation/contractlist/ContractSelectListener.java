package com.valvanix.tech.modules.quotation.contractlist;

/**
 * Told which contract was picked in ContractListDialog.
 */
public interface ContractSelectListener {
    void onContractSelected(String contractCode);
}
