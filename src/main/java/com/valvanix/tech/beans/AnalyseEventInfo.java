/*
 * Pairs an event id with a map of string parameters. setMap keeps the caller's map itself, so
 * later changes to that map show through getMap.
 */
package com.valvanix.tech.beans;

import java.util.Map;

public class AnalyseEventInfo {
    private String eventId;
    private Map<String,String> map;

    public String getEventId() {
        return eventId;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
