/*
 * Holds the API service and the fragment it is constructed with, both received through its
 * injected constructor. It implements ParamsCallback with an onParams that takes no action on the
 * map.
 */
package com.valvanix.tech.modules.trade.follow.master.list;

import com.valvanix.tech.api.ApiService2;

import java.util.Map;

import javax.inject.Inject;

public class MasterListPresenter implements MasterListContract.ParamsCallback {
    private ApiService2 repository;
    private MasterListFragment fragment;

    @Inject
    public MasterListPresenter(ApiService2 repository, MasterListFragment fragment) {
        this.repository = repository;
        this.fragment = fragment;
    }

    @Override
    public void onParams(Map<String, Object> args) {

    }
}
