// Stand-in for GeeTest OneLogin com.geetest.onelogin.listener.AbstractOneLoginListener.
package com.geetest.onelogin.listener;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.GTGifView;
import com.geetest.onelogin.view.GTVideoView;
import com.geetest.onelogin.view.LoadingImageView;

import org.json.JSONObject;

/** Callbacks of a one-tap login request; only onResult must be given. */
public abstract class AbstractOneLoginListener {

    public abstract void onResult(JSONObject jsonObject);

    /**
     * The OneLoginHelper stub's requestToken calls only onResult, so this and the hooks below
     * never run here; the SDK calls them as its auth page is built and used.
     */
    public void onAuthActivityCreate(Activity activity) {
    }

    public void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAuthActivityViewInit(TextView sloganTextView, TextView phoneNumberTextView, TextView switchTextView,
                                       TextView authButton, TextView privacyClauseTextView1, TextView privacyClauseTextView2,
                                       CheckBox checkBox, RelativeLayout numberLayout, RelativeLayout sloganLayout,
                                       RelativeLayout privacyLayout, RelativeLayout navigationLayout, LinearLayout windowLayout,
                                       RelativeLayout numLayout, RelativeLayout switchLayout, ImageView imageView,
                                       ImageView navigationView, LoadingImageView loadingImageView, GTGifView gtGifView,
                                       GTContainerWithLifecycle functionView, GTVideoView videoView, ImageView videoBackground,
                                       FrameLayout videoLayout) {
    }

    public void onAuthWebActivityCreate(Activity activity) {
    }

    public void onBackButtonClick() {
    }

    public void onLoginButtonClick() {
    }

    public void onLoginLoading() {
    }

    public void onPrivacyCheckBoxClick(boolean isChecked) {
    }

    public void onPrivacyClick(String name, String url) {
    }

    public void onRequestTokenSecurityPhone(String phone) {
    }

    public void onSwitchButtonClick() {
    }
}
