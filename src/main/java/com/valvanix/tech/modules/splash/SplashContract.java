/*
 * Contract between the splash screen and its presenter: the view shows ad images and opening text,
 * and the presenter can be retried.
 */
package com.valvanix.tech.modules.splash;

import com.landavo.base.app.BaseContract;

import java.util.List;

public interface SplashContract {
  interface View extends BaseContract.BaseView {
    void showAdImages(List<String> imageUrls);
    void showPageContent(String pageContent);	/* 在开屏页上显示的文言 */
  }

  interface Presenter extends BaseContract.Retryable {

  }
}
