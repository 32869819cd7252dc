package com.landavo.social.event;

/**
 * Posted on the EventBus when the current user liked a post.
 */
public class LikeEvent {
    private final String articleId;

    public LikeEvent(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleId() {
        return articleId;
    }
}
