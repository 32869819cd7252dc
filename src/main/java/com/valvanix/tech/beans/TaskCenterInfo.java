/*
 * Groups the task-centre lists by category: five lists that all share the TaskListInfo element
 * type, exposed through getters and setters with no logic.
 */
package com.valvanix.tech.beans;

import java.util.List;

public class TaskCenterInfo {

    /**
     * Each list is kept as the exact reference passed to its setter, and a list that is never set
     * stays null. Callers must check for null before iterating, because an empty list and a
     * missing one are different states here.
     */
    private List<TaskListInfo> dayList;//每日任务
    private List<TaskListInfo> hotList;//热门任务
    private List<TaskListInfo> newUserList;//新手任务
    private List<TaskListInfo> timeList;//限时任务
    private List<TaskListInfo> weekList;//每周任务

    public List<TaskListInfo> getDayList() {
        return dayList;
    }

    public List<TaskListInfo> getHotList() {
        return hotList;
    }

    public List<TaskListInfo> getNewUserList() {
        return newUserList;
    }

    public List<TaskListInfo> getTimeList() {
        return timeList;
    }

    public List<TaskListInfo> getWeekList() {
        return weekList;
    }

    public void setDayList(List<TaskListInfo> dayList) {
        this.dayList = dayList;
    }

    public void setHotList(List<TaskListInfo> hotList) {
        this.hotList = hotList;
    }

    public void setNewUserList(List<TaskListInfo> newUserList) {
        this.newUserList = newUserList;
    }

    public void setTimeList(List<TaskListInfo> timeList) {
        this.timeList = timeList;
    }

    public void setWeekList(List<TaskListInfo> weekList) {
        this.weekList = weekList;
    }
}
