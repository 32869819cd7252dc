package com.landavo.social.api;

import com.valvanix.tech.net.beans.PageResult;
import com.valvanix.tech.net.beans.Result;
import com.landavo.social.beans.CommentInfo;
import com.landavo.social.beans.ForumBannerInfo;
import com.landavo.social.beans.ForumUser;
import com.landavo.social.beans.PostInfo;
import com.landavo.social.beans.PostLikeInfo;
import com.landavo.social.beans.PostReplyInfo;
import com.landavo.social.beans.TopicInfo;

import i.a.b0;

import java.util.List;
import java.util.Map;

import m.x.c;
import m.x.d_2;
import m.x.e_2;
import m.x.f_2;
import m.x.l_2;
import m.x.o;
import m.x.q;
import m.x.t;
import m.x.u;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ForumApi {

    @f_2("moments/adver")
    b0<Result<List<ForumBannerInfo>>> getBanners(@t("adverType") String adverId);

    @f_2("moments/article/list")
    b0<Result<PageResult<PostInfo>>> getArticleList(@u Map<String, String> params);

    @f_2("moments/article/info")
    b0<Result<PostInfo>> getArticleInfo(@t("articleId") String articleId);

    @f_2("moments/userinfo")
    b0<Result<ForumUser>> getUserInfo(@t("selectId") String userId);

    @l_2
    @o("common/upload")
    b0<Result<List<String>>> uploadFile(
            @q("uploadType") RequestBody type,
            @q MultipartBody.Part file
    );

    @o("moments/followAction")
    @e_2
    b0<Result<Object>> followUser(@c("follower") String follower, @c("type") String type);

    @o("moments/report")
    @e_2
    b0<Result<Object>> reportArticle(@c("articleId") String articleId, @c("context") String context);

    @o("moments/article/sharing")
    @e_2
    b0<Result<Object>> shareArticle(@c("articleId") String articleId);

    @o("moments/article/like")
    @e_2
    b0<Result<Object>> likeArticle(@c("articleId") String articleId);

    @o("moments/block")
    @e_2
    b0<Result<Object>> blockArticle(@c("articleId") String articleId);

    @f_2("moments/follower/article/list")
    b0<Result<PageResult<PostInfo>>> getFollowerArticleList(@u Map<String, String> params);

    @o("moments/article/list/all")
    b0<Result<PageResult<PostInfo>>> getAllArticleList(@u Map<String, String> params);

    @o("moments/article/list/userId")
    @e_2
    b0<Result<PageResult<PostInfo>>> getUserArticleList(@d_2 Map<String, String> fields);

    @f_2("moments/topic/hot/list")
    b0<Result<PageResult<TopicInfo>>> getHotTopics(@u Map<String, String> params);

    @f_2("moments/topic/list")
    b0<Result<PageResult<TopicInfo>>> getTopicList(@u Map<String, String> params);

    @f_2("moments/article/replyList")
    b0<Result<PageResult<CommentInfo>>> getReplyList(@u Map<String, String> params);

    @f_2("moments/followerList")
    b0<Result<PageResult<ForumUser>>> getFollowerList(@u Map<String, String> params);

    @f_2("moments/followingList")
    b0<Result<PageResult<ForumUser>>> getFollowingList(@u Map<String, String> params);

    @o("moments/article/create")
    @e_2
    b0<Result<Object>> createArticle(@d_2 Map<String, String> fields);

    @o("moments/article/addReply")
    @e_2
    b0<Result<Object>> addReply(@c("articleId") String articleId, @c("context") String replyContent);

    @f_2("moments/user/likes/unread")
    b0<Result<PageResult<PostLikeInfo>>> getUnreadLikes(@u Map<String, String> params);

    @f_2("moments/user/replys/unread")
    b0<Result<PageResult<PostReplyInfo>>> getUnreadReplies(@u Map<String, String> params);

    @f_2("moments/user/likes")
    b0<Result<PageResult<PostLikeInfo>>> getUserLikes(@u Map<String, String> params);

    @f_2("moments/user/replys")
    b0<Result<PageResult<PostReplyInfo>>> getUserReplies(@u Map<String, String> params);
}
