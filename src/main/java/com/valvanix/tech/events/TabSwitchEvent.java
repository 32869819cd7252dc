package com.valvanix.tech.events;

/**
 * Posted (sticky) to switch the trade page to a tab: 0 = hold positions list top, 1 = the tab
 * the order went to.
 */
public class TabSwitchEvent {

    private final int position;

    public TabSwitchEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
