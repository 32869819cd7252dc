/*
 * Shows a full post card: the author row, the content, comment and like counts, and follow or menu
 * buttons. setPost stores the post and refreshes every part of the card. Taps become
 * ActionListener calls, and menu choices come back from PostPopupWindow through onItemClick. While
 * the view is attached to a window it is registered on the default EventBus. Follow and like
 * events for the same user or post then update the stored post and the card in place.
 */
package com.landavo.social.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landavo.base.utils.toast.ToastUtils;
import com.landavo.social.R;
import com.landavo.social.R2;
import com.landavo.social.beans.PostInfo;
import com.landavo.social.event.FollowEvent;
import com.landavo.social.event.LikeEvent;
import com.landavo.social.modules.user.home.ForumUserHomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForumPostInfoView extends ConstraintLayout implements PostPopupWindow.MenuClickListener {
    @BindView(R2.id.userInfoView)
    ForumUserInfoView userInfoView;
    @BindView(R2.id.postContentView)
    ForumPostContentView postContentView;
    @BindView(R2.id.commentCountTv)
    TextView commentCountTv;
    @BindView(R2.id.likeCountTv)
    TextView likeCountTv;
    @BindView(R2.id.followBtn)
    TextView followBtn;
    @BindView(R2.id.menuBtn)
    ImageView menuBtn;
    @BindView(R2.id.commentIv)
    ImageView commentIv;
    @BindView(R2.id.likeIv)
    ImageView likeIv;
    @BindView(R2.id.likeLayout)
    LinearLayout likeLayout;
    @BindView(R2.id.commentLayout)
    LinearLayout commentLayout;
    /**
     * Receives follow, like, report and unfollow requests. While it is null, the follow, like and
     * menu buttons do nothing.
     */
    private ActionListener actionListener;
    /**
     * Created on the first menu tap and reused afterwards.
     */
    private PostPopupWindow popupWindow;
    /**
     * Set by setPost. The event handlers, button rules and click handlers all read it, so they
     * assume setPost has already run.
     */
    private PostInfo postInfo;

    public ForumPostInfoView(Context context) {
        this(context, null);
    }

    public ForumPostInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForumPostInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initPopupWindow() {
        popupWindow = new PostPopupWindow(getContext());
        popupWindow.setOnActionListener(this);
    }

    /**
     * At most one of the two buttons is visible. An own post shows neither, a followed author
     * shows only the menu, and an unfollowed author shows only the follow button.
     */
    private void updateButtons() {
        // 自己的和没关注的不显示menu
        menuBtn.setVisibility(postInfo.isSelf() || !postInfo.isFollowed() ? GONE : VISIBLE);
        // 自己的和已经关注的不显示关注按钮
        followBtn.setVisibility(postInfo.isSelf() || postInfo.isFollowed() ? GONE : VISIBLE);
    }

    /**
     * The flag picks the filled or empty like icon, and the count is shown as plain digits.
     */
    private void updateLikeState(boolean like, int likes) {
        likeCountTv.setText(String.valueOf(likes));
        likeIv.setImageResource(like ? R.drawable.icon_forum_like_true : R.drawable.icon_forum_like_false);
    }

    private void initView() {
        inflate(getContext(), R.layout.view_forum_post_info, this);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(View view) {
        // The clicked menu row's id selects the action; any other id is ignored.
        int id = view.getId();
        if (id == R.id.action_report) {
            actionListener.onReport(postInfo);
        } else if (id == R.id.action_unfollow) {
            actionListener.onUnfollow(postInfo);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keep these calls paired. Detached
        // views then receive no events, and EventBus never sees the same subscriber registered
        // twice, which it rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollow(FollowEvent event) {
        // Events for other users are ignored. For a match, the new following status is stored and
        // both buttons are recomputed.
        if (!event.getUserId().equals(postInfo.getUserId())) {
            return;
        }
        postInfo.setFollowingStatus(event.getFollowingStatus());
        updateButtons();
    }

    @OnClick(R2.id.followBtn)
    public void onFollowBtnClicked() {
        if (actionListener == null) {
            return;
        }
        actionListener.onFollowClick(postInfo);
    }

    @OnClick(R2.id.likeIv)
    public void onLikeIvClicked() {
        if (actionListener == null) {
            return;
        }
        // A post that is already liked (status 1) only gets a toast, so the listener never
        // receives a second like for the same post.
        if (postInfo.getLikeStatus() == 1) {
            ToastUtils.show(R.string.forum_post_like_toast);
            return;
        }
        actionListener.onLike(postInfo);
    }

    @OnClick(R2.id.menuBtn)
    public void onMenuBtnClicked() {
        if (actionListener == null) {
            return;
        }
        // The popup is built only when it is first needed.
        if (popupWindow == null) {
            initPopupWindow();
        }
        // The negative x offset moves the drop-down left by one popup menu width from the button's
        // left edge.
        popupWindow.showAt(menuBtn, -getContext().getResources().getDimensionPixelSize(R.dimen.popup_menu_width), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostLike(LikeEvent event) {
        // Only the post with the same article id reacts.
        if (!event.getArticleId().equals(postInfo.getArticleId())) {
            return;
        }
        // 已经点赞
        postInfo.setLikeStatus(1);
        // The stored likes value is incremented, so a later rebind shows the same count.
        postInfo.setLikes(postInfo.getLikes() + 1);
        // The icon and count are redrawn from the stored post; for example, a post with 5 likes
        // now shows 6.
        updateLikeState(postInfo.isLike(), postInfo.getLikes());
    }

    @OnClick({R2.id.avatarIv, R2.id.nicknameTv})
    public void onUserClick() {
        // Opens the author's home page using the user id of the stored post.
        ForumUserHomeActivity.openUserHome(postInfo.getUserId());
    }

    public void setOnActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setPost(PostInfo postInfo) {
        // A null post is ignored, and the card keeps showing the previous one.
        if (postInfo == null) {
            return;
        }
        this.postInfo = postInfo;
        // The post object itself serves as the user for the author row.
        userInfoView.setUser(postInfo);
        userInfoView.setTime(postInfo.getCreateTime());
        postContentView.setPost(postInfo);
        // The reply count is shown as the comment count.
        commentCountTv.setText(String.valueOf(postInfo.getReplys()));
        updateLikeState(postInfo.isLike(), postInfo.getLikes());
        updateButtons();
    }

    /**
     * Implemented by the card's owner to carry out follow, unfollow, like and report for the shown
     * post.
     */
    public interface ActionListener {
        void onFollowClick(PostInfo postInfo);

        void onUnfollow(PostInfo postInfo);

        void onLike(PostInfo postInfo);

        void onReport(PostInfo postInfo);
    }
}
