package com.landavo.chat.api;

import com.valvanix.tech.net.beans.Result;
import com.landavo.chat.beans.ChatMessageInfo;

import i.a.b0;

import java.util.List;

import m.x.c;
import m.x.e_2;
import m.x.o;

public interface ChatApi {

    /**
     * Field names roomId and id are what the server sees; renaming the Java parameters does not
     * change the request.
     */
    @e_2
    @o("/im/message/history")
    b0<Result<List<ChatMessageInfo>>> getHistory(@c("roomId") String roomId,
                                                 @c("id") long lastMessageId);

    /**
     * messageType carries an enum constant name, such as TEXT from ChatPresenter.
     */
    @e_2
    @o("/im/message/add")
    b0<Result<ChatMessageInfo>> addMessage(@c("content") String content,
                                           @c("messageType") String type,
                                           @c("roomId") String roomId);

    @e_2
    @o("/im/message/latest")
    b0<Result<List<ChatMessageInfo>>> getLatest(@c("roomId") String roomId);
}
