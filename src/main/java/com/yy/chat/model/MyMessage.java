package com.yy.chat.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

import lombok.Getter;

/**
 * The app's JSON inside an IM message: messageType (1 system, 2 chat, 3 command), contentType
 * (0 text, 2 image, 3 voice, 5 tip, 6 text with tip), the content (text, or the JSON of ImageChat,
 * VoiceChat, TextTipChat) and the sending and receiving users.
 */
@Getter
public class MyMessage {
    private byte messageType;
    private int contentType;
    private Object content;
    private UserVo chatUser;
    private UserVo toUser;
}
