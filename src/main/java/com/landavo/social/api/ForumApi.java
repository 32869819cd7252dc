/*
 * Declares the forum's HTTP endpoints as Retrofit methods. Each returns an RxJava Observable of a
 * Result wrapper that callers subscribe to. Paged list calls take a caller-built map, which is
 * sent either as URL query parameters (@QueryMap) or as a form body (@FieldMap) depending on the
 * method. Single actions such as follow, report, like and reply send fixed form fields. Paths are
 * relative and resolve against the Retrofit base URL.
 */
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ForumApi {

    @GET("moments/adver")
    Observable<Result<List<ForumBannerInfo>>> getBanners(@Query("adverType") String adverId);

    @GET("moments/article/list")
    Observable<Result<PageResult<PostInfo>>> getArticleList(@QueryMap Map<String, String> params);

    @GET("moments/article/info")
    Observable<Result<PostInfo>> getArticleInfo(@Query("articleId") String articleId);

    @GET("moments/userinfo")
    Observable<Result<ForumUser>> getUserInfo(@Query("selectId") String userId);

    @Multipart
    @POST("common/upload")
    Observable<Result<List<String>>> uploadFile(
            @Part("uploadType") RequestBody type,
            @Part MultipartBody.Part file
    );

    @POST("moments/followAction")
    @FormUrlEncoded
    Observable<Result<Object>> followUser(@Field("follower") String follower, @Field("type") String type);

    @POST("moments/report")
    @FormUrlEncoded
    Observable<Result<Object>> reportArticle(@Field("articleId") String articleId, @Field("context") String context);

    @POST("moments/article/sharing")
    @FormUrlEncoded
    Observable<Result<Object>> shareArticle(@Field("articleId") String articleId);

    @POST("moments/article/like")
    @FormUrlEncoded
    Observable<Result<Object>> likeArticle(@Field("articleId") String articleId);

    @POST("moments/block")
    @FormUrlEncoded
    Observable<Result<Object>> blockArticle(@Field("articleId") String articleId);

    @GET("moments/follower/article/list")
    Observable<Result<PageResult<PostInfo>>> getFollowerArticleList(@QueryMap Map<String, String> params);

    @POST("moments/article/list/all")
    Observable<Result<PageResult<PostInfo>>> getAllArticleList(@QueryMap Map<String, String> params);

    @POST("moments/article/list/userId")
    @FormUrlEncoded
    Observable<Result<PageResult<PostInfo>>> getUserArticleList(@FieldMap Map<String, String> fields);

    @GET("moments/topic/hot/list")
    Observable<Result<PageResult<TopicInfo>>> getHotTopics(@QueryMap Map<String, String> params);

    @GET("moments/topic/list")
    Observable<Result<PageResult<TopicInfo>>> getTopicList(@QueryMap Map<String, String> params);

    @GET("moments/article/replyList")
    Observable<Result<PageResult<CommentInfo>>> getReplyList(@QueryMap Map<String, String> params);

    @GET("moments/followerList")
    Observable<Result<PageResult<ForumUser>>> getFollowerList(@QueryMap Map<String, String> params);

    @GET("moments/followingList")
    Observable<Result<PageResult<ForumUser>>> getFollowingList(@QueryMap Map<String, String> params);

    @POST("moments/article/create")
    @FormUrlEncoded
    Observable<Result<Object>> createArticle(@FieldMap Map<String, String> fields);

    @POST("moments/article/addReply")
    @FormUrlEncoded
    Observable<Result<Object>> addReply(@Field("articleId") String articleId, @Field("context") String replyContent);

    @GET("moments/user/likes/unread")
    Observable<Result<PageResult<PostLikeInfo>>> getUnreadLikes(@QueryMap Map<String, String> params);

    @GET("moments/user/replys/unread")
    Observable<Result<PageResult<PostReplyInfo>>> getUnreadReplies(@QueryMap Map<String, String> params);

    @GET("moments/user/likes")
    Observable<Result<PageResult<PostLikeInfo>>> getUserLikes(@QueryMap Map<String, String> params);

    @GET("moments/user/replys")
    Observable<Result<PageResult<PostReplyInfo>>> getUserReplies(@QueryMap Map<String, String> params);
}
