package com.landavo.social.beans;

/**
 * A forum topic.
 *
 * id : topic id
 * title : topic title
 * remark : short description
 * img : picture address
 */
public class TopicInfo {
    private int id;
    private String title;
    private String remark;
    private String img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
