package com.valvanix.tech.session;

import com.valvanix.tech.beans.ContractInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the contract list that ContractInfoLoader fetches, for lookups by commodity id. Each save
 * replaces the whole list; until the first save every lookup finds nothing.
 */
public class ContractManager {

    private static volatile ContractManager instance;

    private volatile List<ContractInfo> contracts = Collections.emptyList();

    private ContractManager() {
    }

    public static ContractManager getInstance() {
        if (instance == null) {
            synchronized (ContractManager.class) {
                if (instance == null) {
                    instance = new ContractManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null list is ignored, so the contracts from the last successful load stay in use.
     */
    public void saveContracts(List<ContractInfo> contractInfos) {
        if (contractInfos == null) {
            return;
        }
        contracts = Collections.unmodifiableList(new ArrayList<>(contractInfos));
    }

    /**
     * The contract with this commodity id, or null when it is unknown (or not loaded yet).
     */
    public ContractInfo getContract(String commodityId) {
        if (commodityId == null) {
            return null;
        }
        for (ContractInfo info : contracts) {
            if (commodityId.equals(info.getCommodityId())) {
                return info;
            }
        }
        return null;
    }

    /**
     * The contracts flagged for display, in server order. Never null.
     */
    public List<ContractInfo> getDisplayContractList() {
        List<ContractInfo> list = new ArrayList<>();
        for (ContractInfo info : contracts) {
            if (info.isDisplay()) {
                list.add(info);
            }
        }
        return list;
    }
}
