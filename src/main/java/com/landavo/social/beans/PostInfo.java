package com.landavo.social.beans;

/**
 * A forum post (article) with its author.
 *
 * articleId : post id
 * title : title
 * context : post text
 * image : image address
 * profilePhoto : author's avatar address
 * createTime : creation time (ms)
 * likes : number of likes
 * replys : number of replies
 * likeStatus : 1 when the current user has liked it
 */
public class PostInfo extends BaseForumUser {
    private static final int LIKE_STATUS_LIKED = 1;

    private String articleId;
    private String title;
    private String context;
    private String image;
    private String profilePhoto;
    private long createTime;
    private int likes;
    private int replys;
    private int likeStatus;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    @Override
    public String getUserAvatar() {
        return profilePhoto;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getReplys() {
        return replys;
    }

    public void setReplys(int replys) {
        this.replys = replys;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public boolean isLike() {
        return likeStatus == LIKE_STATUS_LIKED;
    }
}
