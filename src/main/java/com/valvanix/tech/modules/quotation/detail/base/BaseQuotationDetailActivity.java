/*
 * Reads a contract code, an optional channel and an optional chart period from the launching
 * intent, looks up the contract's info, and passes the loading to a fragment that the subclass
 * creates. initView must run before initData or onNewIntent, because loadQuotation calls into that
 * fragment. A new intent re-reads the extras and reloads the same fragment.
 */
package com.valvanix.tech.modules.quotation.detail.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.enums.KLinePeriod;
import com.valvanix.tech.session.ContractManager;
import com.landavo.base.app.BaseActivity;

public abstract class BaseQuotationDetailActivity extends BaseActivity {
	public static final String EXTRA_CONTRACT_CODE = "contractCode";
	public static final String EXTRA_LINE_TYPE = "lineType";
	public static final String EXTRA_CHANNEL = "channel";

	protected String contractCode;
	protected String channel;
	@Nullable
	protected KLinePeriod lineType;
	@Nullable
	protected ContractInfo contractInfo;
	protected boolean isContractOnly;

	private BaseQuotationFragment fragment;

	private void readIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		contractCode = intent.getStringExtra(EXTRA_CONTRACT_CODE);
		channel = intent.getStringExtra(EXTRA_CHANNEL);
		lineType = (KLinePeriod) intent.getSerializableExtra(EXTRA_LINE_TYPE);

		contractInfo = ContractManager.getInstance().getContract(contractCode);
	}

	private void loadQuotation() {
		// An empty or missing channel loads by contract code alone, so extras holding only
		// contractCode give isContractOnly true and a code-based load.
		if (TextUtils.isEmpty(channel)) {
			isContractOnly = true;
			fragment.loadByContractCode(contractCode, lineType);
		} else {
			isContractOnly = false;
			fragment.loadByChannel(contractCode, channel, lineType);
		}
	}

	protected abstract BaseQuotationFragment createFragment();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// The extras are read before the base onCreate, so the fields are filled before any setup
		// it runs.
		readIntent(getIntent());
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		readIntent(intent);
		loadQuotation();
	}

	@Override
	protected void initView() {
		fragment = createFragment();
	}

	@Override
	protected void initData() {
		loadQuotation();
	}
}
