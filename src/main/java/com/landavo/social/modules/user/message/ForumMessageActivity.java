/*
 * Hosts the forum message screen as a two-page pager. getTitles supplies the tab labels and
 * createFragment builds the page for each position: index 0 is the comment list, index 1 the like
 * list. navigate opens the screen through the router path declared on the class.
 */
package com.landavo.social.modules.user.message;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.modules.base.BaseViewPagerActivity;
import com.landavo.social.R;
import com.landavo.social.modules.user.message.comment.CommentMessageFragment;
import com.landavo.social.modules.user.message.like.LikeMessageFragment;

@Route(path = "/forum/message", extras = 1)
public class ForumMessageActivity extends BaseViewPagerActivity {
    public static void navigate() {
        ARouter.getInstance().build("/forum/message").navigation();
    }

    @Override
    public String[] getTitles() {
        // The order of these labels must match the positions handled in createFragment.
        return new String[]{"评论", "点赞"};
    }

    @Override
    protected void initData() {
        setTitle(R.string.forum_message);
    }

    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0 yields the like list.
        if (position == 0) {
            return CommentMessageFragment.newInstance();
        } else {
            return LikeMessageFragment.newInstance();
        }
    }
}
