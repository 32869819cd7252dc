/*
 * Nests the shared post-list view under this contract, adding no members.
 */
package com.landavo.social.modules.post.list.base;

/**
 * The post list screens.
 */
public interface PostListContract {

    interface PostListView extends com.landavo.social.modules.post.list.base.contract.PostListView {
    }
}
