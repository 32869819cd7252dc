/*
 * Injects a quotation detail activity by taking a value from the provider on each injectMembers
 * call. It hands that value, with the instance, to
 * BaseActivity_MembersInjector.injectActivityInjector. The static create method only wraps the
 * constructor.
 */
package com.valvanix.tech.modules.quotation.detail.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.app.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseQuotationDetailActivity_MembersInjector implements MembersInjector<BaseQuotationDetailActivity> {
	private final Provider<DispatchingAndroidInjector<Fragment>> provider;

	public BaseQuotationDetailActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injector) {
		this.provider = injector;
	}

	public static MembersInjector<BaseQuotationDetailActivity> create(Provider<DispatchingAndroidInjector<Fragment>> injector) {
		return new BaseQuotationDetailActivity_MembersInjector(injector);
	}

	@Override
	public void injectMembers(BaseQuotationDetailActivity instance) {
		BaseActivity_MembersInjector.injectActivityInjector(instance, provider.get());
	}
}
