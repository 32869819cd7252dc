/*
 * Binds the R.id.webView WebView into NewQuotationWebFragment.webView and sets it back to null on
 * unbind. findRequiredViewAsType fails if the id is missing or not a WebView, and unbinding twice
 * throws because the first unbind clears the fragment reference.
 */
package com.valvanix.tech.modules.browser;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class NewQuotationWebFragment_ViewBinding implements Unbinder {
  private NewQuotationWebFragment fragment;

  @UiThread
  public NewQuotationWebFragment_ViewBinding(NewQuotationWebFragment fragment, View source) {
    this.fragment = fragment;

    fragment.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuotationWebFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.webView = null;
  }
}
