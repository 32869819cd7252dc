/*
 * Two string checks: invites are enabled when status equals "1", and the channel counts as laxin
 * only when it equals "laxin".
 */
package com.valvanix.tech.utils;

import com.valvanix.tech.app.App;
import com.valvanix.tech.beans.InviteState;
import com.landavo.base.common.channel.ChannelUtils;

public class InviteStatusUtils {
    public static boolean isInviteEnabled(InviteState inviteState) {
        // Status and channel are dereferenced directly, so a null value throws.
        return inviteState.getStatus().equals("1");
    }

    public static boolean isLaxinChannel() {
        String channel = ChannelUtils.getChannel(App.getInstance2().getApplicationContext());
        if (channel.equals("laxin")) {
            return true;
        }
        return false;
    }
}
