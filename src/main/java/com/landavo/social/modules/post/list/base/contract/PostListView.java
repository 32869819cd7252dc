package com.landavo.social.modules.post.list.base.contract;

import com.landavo.base.app.ListContract;
import com.landavo.social.beans.PostInfo;

/**
 * A paged list of posts.
 */
public interface PostListView extends ListContract.ListDataView<PostInfo> {
}
