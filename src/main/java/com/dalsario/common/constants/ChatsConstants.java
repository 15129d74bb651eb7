/*
 * Fixed values for the customer-service chat: a display name and avatar address for the service
 * agent, plus small int codes for sender, chat kind, read status and message kind.
 */
package com.dalsario.common.constants;

public abstract class ChatsConstants {
    public static final String KEFU_NAME = "客服-小安";
    public static final String KEFU_AVATAR = "http://api.shop.example/file/images/avatar_kefu.png";

    public static final int SEND_TYPE_USER = 1; // 会话-用户发送
    public static final int SEND_TYPE_KEFU = 2; // 会话-客服发送

    /**
     * Sender and chat-kind codes share the values 1 and 2 with different meanings: 1 is a user as
     * sender but a service-agent chat as chat kind, so read each value only with its own field.
     */
    public static final int ChATS_TYPE_KEFU = 1; // 聊天-客服会话
    public static final int ChATS_TYPE_USER = 2; // 聊天-用户会话

    public static final int CHATS_STATUS_UNREAD = 0; // 会话消息-未读
    public static final int CHATS_STATUS_READED = 1; // 会话消息-已读

    public static final int MESSAGE_TYPE_SYSTEM = 0; // 消息类型-系统
    public static final int MESSAGE_TYPE_TEXT = 1; // 消息类型-文本
    public static final int MESSAGE_TYPE_IMAGE = 2; // 消息类型-图片
    public static final int MESSAGE_TYPE_AUDIO = 3; // 消息类型-语音
    public static final int MESSAGE_TYPE_VIDEO = 4; // 消息类型-视频
}
