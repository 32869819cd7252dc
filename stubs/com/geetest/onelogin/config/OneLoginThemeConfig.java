// Stand-in for GeeTest OneLogin com.geetest.onelogin.config.OneLoginThemeConfig.
package com.geetest.onelogin.config;

import android.graphics.Typeface;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The auth page's look, as set through the builder; kept as given (no auth page is shown here). */
public class OneLoginThemeConfig {
    /**
     * Each builder call is kept here by setter name with its arguments, a repeat call replacing
     * the earlier one, and read back only through getSetting; the SDK's config instead holds typed
     * fields read by its own getters.
     */
    private final Map<String, List<Object>> settings;

    private OneLoginThemeConfig(Map<String, List<Object>> settings) {
        this.settings = Collections.unmodifiableMap(settings);
    }

    /** The arguments of the named builder call, or null when it was not made. */
    public List<Object> getSetting(String setterName) {
        return settings.get(setterName);
    }

    public static class Builder {
        private final Map<String, List<Object>> settings = new LinkedHashMap<>();

        private Builder keep(String name, Object... args) {
            settings.put(name, Arrays.asList(args));
            return this;
        }

        public Builder setDialogTheme(boolean isDialogTheme, int width, int height, int x, int y, boolean isBottom, boolean isWebViewDialogTheme) {
            return keep("setDialogTheme", isDialogTheme, width, height, x, y, isBottom, isWebViewDialogTheme);
        }

        public Builder setAuthBGImgPath(String path) {
            return keep("setAuthBGImgPath", path);
        }

        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean isLightColor) {
            return keep("setStatusBar", color, style, isLightColor);
        }

        public Builder setNavigationBar(int color, UserInterfaceStyle style, boolean isLightColor) {
            return keep("setNavigationBar", color, style, isLightColor);
        }

        public Builder setAuthNavLayout(int navColor, int authNavHeight, boolean authNavTransparent, boolean authNavGone) {
            return keep("setAuthNavLayout", navColor, authNavHeight, authNavTransparent, authNavGone);
        }

        public Builder setAuthNavTextView(String navText, int navTextColor, int navTextSize, boolean navTextNormal,
                                          String navWebViewText, int navWebViewTextColor, int navWebViewTextSize) {
            return keep("setAuthNavTextView", navText, navTextColor, navTextSize, navTextNormal, navWebViewText, navWebViewTextColor, navWebViewTextSize);
        }

        public Builder setAuthNavReturnImgView(String imgPath, int width, int height, boolean hidden, int offsetX) {
            return keep("setAuthNavReturnImgView", imgPath, width, height, hidden, offsetX);
        }

        public Builder setLogoImgView(String imgPath, int width, int height, boolean hidden, int offsetY, int offsetYB, int offsetX) {
            return keep("setLogoImgView", imgPath, width, height, hidden, offsetY, offsetYB, offsetX);
        }

        public Builder setSlogan(boolean hidden) {
            return keep("setSlogan", hidden);
        }

        public Builder setSloganText(String text) {
            return keep("setSloganText", text);
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetYB, int offsetX) {
            return keep("setSloganView", color, size, offsetY, offsetYB, offsetX);
        }

        public Builder setSloganLayout(int width, int height) {
            return keep("setSloganLayout", width, height);
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetYB, int offsetX) {
            return keep("setNumberView", color, size, offsetY, offsetYB, offsetX);
        }

        public Builder setNumberViewTypeface(Typeface typeface) {
            return keep("setNumberViewTypeface", typeface);
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetYB, int offsetX) {
            return keep("setSwitchView", text, color, size, hidden, offsetY, offsetYB, offsetX);
        }

        public Builder setLogBtnLayout(String checkedImgPath, String uncheckedImgPath, int width, int height, int offsetY, int offsetYB, int offsetX) {
            return keep("setLogBtnLayout", checkedImgPath, uncheckedImgPath, width, height, offsetY, offsetYB, offsetX);
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return keep("setLogBtnTextView", text, color, size);
        }

        public Builder setLogBtnLoadingView(String imgPath, int width, int height, int offsetRight) {
            return keep("setLogBtnLoadingView", imgPath, width, height, offsetRight);
        }

        public Builder setPrivacyUnCheckedToastText(boolean enable, String text) {
            return keep("setPrivacyUnCheckedToastText", enable, text);
        }

        public Builder setPrivacyCheckBox(String unCheckedImgPath, String checkedImgPath, boolean isChecked, int width, int height, int offsetY) {
            return keep("setPrivacyCheckBox", unCheckedImgPath, checkedImgPath, isChecked, width, height, offsetY);
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetYB, int offsetX, boolean isUseNormalWebActivity) {
            return keep("setPrivacyLayout", width, offsetY, offsetYB, offsetX, isUseNormalWebActivity);
        }

        public Builder setPrivacyClauseView(int baseColor, int color, int size) {
            return keep("setPrivacyClauseView", baseColor, color, size);
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            return keep("setPrivacyClauseViewTypeface", baseTypeface, clauseTypeface);
        }

        public Builder setPrivacyTextView(String textOne, String textTwo, String textThree, String textFour) {
            return keep("setPrivacyTextView", textOne, textTwo, textThree, textFour);
        }

        public Builder setPrivacyClauseTextStrings(String... texts) {
            return keep("setPrivacyClauseTextStrings", (Object[]) texts);
        }

        public Builder setPrivacyAddFrenchQuotes(boolean addFrenchQuotes) {
            return keep("setPrivacyAddFrenchQuotes", addFrenchQuotes);
        }

        public Builder setProtocolShakeStyle(ProtocolShakeStyle style) {
            return keep("setProtocolShakeStyle", style);
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig(new LinkedHashMap<>(settings));
        }
    }
}
