/*
 * Shows a web page inside a row. The constructor finds a WebViewFragment by its layout id in the
 * FragmentManager it is given. loadPageUrl loads the guide page URL from ServerConfig.WebPaths
 * into that fragment's WebView.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.modules.browser.WebViewFragment;

public class WebFragmentViewHolder extends RecyclerView.ViewHolder {
    private WebViewFragment webFragment;

    public WebFragmentViewHolder(@NonNull View itemView, FragmentManager fragmentManager) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        webFragment = (WebViewFragment) fragmentManager.findFragmentById(R.id.web_fragment);
    }

    public void loadPageUrl() {
        // The fragment is looked up only in the constructor, so one added later is not picked up,
        // and a missing fragment makes this method do nothing.
        if (webFragment == null) {
            return;
        }
        webFragment.getWebView().loadUrl(String.format(ServerConfig.WebPaths.beginnerGuidePage));
    }
}
