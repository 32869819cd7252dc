/*
 * A standalone screen that holds only the comment message list and is reached through its own
 * router path. It sets its title after the base view setup has run. It loads no data itself,
 * because the hosted fragment requests its own pages.
 */
package com.landavo.social.modules.user.message.comment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.modules.base.SingleFragActivity;
import com.landavo.social.R;

@Route(path = "/forum/user/comment", extras = 1)
public class ForumCommentMessageActivity extends SingleFragActivity {
    public static void navigate() {
        ARouter.getInstance().build("/forum/user/comment").navigation();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.forum_title_user_comment);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Fragment createFragment() {
        // A fresh list fragment each time the host asks for one.
        return CommentMessageFragment.newInstance();
    }
}
