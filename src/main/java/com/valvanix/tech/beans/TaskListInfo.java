package com.valvanix.tech.beans;

/**
 * A task or task box of the task center. status: "NOT" = not done / locked, "CAN" = reward
 * ready, "" = reward taken. type names the box ("NEW_USER_BOX", "DAY_BOX" ...), actType the group
 * ("NEW_USER", "DAY", "WEEK"). num is the target count, finNum the count done, point the reward.
 */
public class TaskListInfo {

    private String type;

    private String actType;

    private String title;

    private String img;

    private String link;

    private String status;

    private int num;

    private int finNum;

    private int point;

    private boolean boxAct;

    public String getType() {
        return type;
    }

    public String getActType() {
        return actType;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getStatus() {
        return status;
    }

    public int getNum() {
        return num;
    }

    public int getFinNum() {
        return finNum;
    }

    public int getPoint() {
        return point;
    }

    public boolean isBoxAct() {
        return boxAct;
    }
}
