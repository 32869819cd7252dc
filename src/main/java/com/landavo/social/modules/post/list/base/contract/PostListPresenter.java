package com.landavo.social.modules.post.list.base.contract;

import java.util.Map;

/**
 * Loads one page of posts; params carry the page and the filter (topic, user).
 */
public interface PostListPresenter {
    void loadPosts(Map<String, String> params);
}
