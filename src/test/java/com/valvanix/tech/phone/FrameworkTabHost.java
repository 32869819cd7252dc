package com.valvanix.tech.phone;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the framework's own TabHost run: Robolectric's default TabHost shadow keeps tabs in a list of
 * its own and adds their indicators to the host instead of its TabWidget, so a screen that reads its
 * TabWidget (MainActivity's tab bar) finds no tabs. These empty shadows replace it and its TabSpec
 * shadow, so every call reaches the real code.
 */
@Implements(TabHost.class)
public class FrameworkTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
