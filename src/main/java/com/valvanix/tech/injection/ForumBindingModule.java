/*
 * Registers the forum screens with dagger.android. Each @ContributesAndroidInjector method yields
 * a subcomponent for that activity or fragment, scoped by @ActivityScope or @FragmentScope, so
 * scoped objects live as long as that screen's injector. Screens whose presenters take a view
 * interface list a nested module, and its @Binds methods let the screen itself serve as that
 * interface, only inside its own subcomponent.
 */
package com.valvanix.tech.injection;

import com.landavo.base.di.scope.ActivityScope;
import com.landavo.base.di.scope.FragmentScope;
import com.landavo.social.banner.BannerContract;
import com.landavo.social.feature.post.list.all.AllPostListFragment;
import com.landavo.social.feature.post.list.user.UserPostListFragment;
import com.landavo.social.feature.post.report.ReportContract;
import com.landavo.social.feature.user.follow.FollowContract;
import com.landavo.social.modules.comment.CommentListFragment;
import com.landavo.social.modules.post.create.CreatePostActivity;
import com.landavo.social.modules.post.detail.PostDetailActivity;
import com.landavo.social.modules.post.detail.PostDetailFragment;
import com.landavo.social.modules.post.list.base.contract.PostListView;
import com.landavo.social.modules.post.list.topic.TopicPostFragment;
import com.landavo.social.modules.post.list.topic.TopicPostListActivity;
import com.landavo.social.modules.topic.list.TopicListFragment;
import com.landavo.social.modules.user.follow.list.FollowUsersActivity;
import com.landavo.social.modules.user.follow.list.FollowUsersContract;
import com.landavo.social.modules.user.follow.list.FollowUsersFragment;
import com.landavo.social.modules.user.home.ForumUserHomeActivity;
import com.landavo.social.modules.user.message.ForumMessageActivity;
import com.landavo.social.modules.user.message.comment.CommentMessageFragment;
import com.landavo.social.modules.user.message.comment.ForumCommentMessageActivity;
import com.landavo.social.modules.user.message.like.ForumLikeMessageActivity;
import com.landavo.social.modules.user.message.like.LikeMessageFragment;
import com.landavo.social.postlist.PostListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The forum module's screens: each forum activity and fragment gets its injector here, and the
 * view interfaces its presenters take are bound to the screen itself.
 */
@Module
public abstract class ForumBindingModule {

    /**
     * Activities with no modules list get only the parent graph's bindings plus the activity
     * instance itself.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract PostDetailActivity contributePostDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract TopicPostListActivity contributeTopicPostListActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract CreatePostActivity contributeCreatePostActivity();

    /**
     * UserHomeViews is installed only in this activity's subcomponent, so FollowView resolves to
     * this activity here and nowhere else.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = UserHomeViews.class)
    abstract ForumUserHomeActivity contributeForumUserHomeActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract FollowUsersActivity contributeFollowUsersActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ForumMessageActivity contributeForumMessageActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ForumLikeMessageActivity contributeForumLikeMessageActivity();

    @ActivityScope
    @ContributesAndroidInjector
    abstract ForumCommentMessageActivity contributeForumCommentMessageActivity();

    /**
     * Each post list fragment lists its own module. ReportView is bound once per fragment because
     * each binding lives in a separate subcomponent and cannot clash with the others.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = AllPostListViews.class)
    abstract AllPostListFragment bindAllPostListFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = FollowerPostListViews.class)
    abstract PostListFragment bindPostListFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = TopicPostViews.class)
    abstract TopicPostFragment bindTopicPostFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = UserPostListViews.class)
    abstract UserPostListFragment bindUserPostListFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = PostDetailViews.class)
    abstract PostDetailFragment bindPostDetailFragment();

    /**
     * CommentListFragment, the two message fragments and TopicListFragment get no view bindings,
     * so a dependency there that needs one fails at compile time.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract CommentListFragment bindCommentListFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = FollowUsersViews.class)
    abstract FollowUsersFragment bindFollowUsersFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract LikeMessageFragment bindLikeMessageFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract CommentMessageFragment bindCommentMessageFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TopicListFragment bindTopicListFragment();

    @Module
    abstract static class UserHomeViews {
        /**
         * FollowContract here is the imported one from the feature.user.follow package.
         */
        @Binds
        abstract FollowContract.FollowView followView(ForumUserHomeActivity activity);
    }

    @Module
    abstract static class AllPostListViews {
        @Binds
        abstract ReportContract.ReportView reportView(AllPostListFragment fragment);
    }

    @Module
    abstract static class FollowerPostListViews {
        @Binds
        abstract ReportContract.ReportView reportView(PostListFragment fragment);
    }

    @Module
    abstract static class TopicPostViews {
        @Binds
        abstract ReportContract.ReportView reportView(TopicPostFragment fragment);

        /**
         * TopicPostFragment serves two interfaces, so its presenters can take either one and
         * receive the same fragment.
         */
        @Binds
        abstract PostListView postListView(TopicPostFragment fragment);
    }

    @Module
    abstract static class UserPostListViews {
        @Binds
        abstract ReportContract.ReportView reportView(UserPostListFragment fragment);
    }

    @Module
    abstract static class PostDetailViews {
        @Binds
        abstract ReportContract.ReportView reportView(PostDetailFragment fragment);

        /**
         * This type is written fully qualified because the simple name FollowContract is already
         * taken by the import from feature.user.follow. It is a different type.
         */
        @Binds
        abstract com.landavo.social.follow.FollowContract.View2 likeView(PostDetailFragment fragment);
    }

    @Module
    abstract static class FollowUsersViews {
        @Binds
        abstract FollowUsersContract.FollowUsersView followUsersView(FollowUsersFragment fragment);

        /**
         * FollowUsersFragment also serves FollowView, so the follow contract bound on the user
         * home activity works inside this list too.
         */
        @Binds
        abstract FollowContract.FollowView followView(FollowUsersFragment fragment);
    }
}
