/*
 * Declares the Retrofit endpoints for chat messages. Each is a form-encoded POST whose reply
 * arrives as an Observable of Result. The Result wraps either a list of messages or the single
 * stored message. History is requested by room together with the id of a reference message.
 */
package com.landavo.chat.api;

import com.valvanix.tech.net.beans.Result;
import com.landavo.chat.beans.ChatMessageInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChatApi {

    @FormUrlEncoded
    @POST("/im/message/history")
    Observable<Result<List<ChatMessageInfo>>> getHistory(@Field("roomId") String roomId,
                                                 @Field("id") long lastMessageId);

    /**
     * The text, its type name and the room id are sent as form fields. The returned message is
     * what the fragment appends after a send.
     */
    @FormUrlEncoded
    @POST("/im/message/add")
    Observable<Result<ChatMessageInfo>> addMessage(@Field("content") String content,
                                           @Field("messageType") String type,
                                           @Field("roomId") String roomId);

    @FormUrlEncoded
    @POST("/im/message/latest")
    Observable<Result<List<ChatMessageInfo>>> getLatest(@Field("roomId") String roomId);
}
