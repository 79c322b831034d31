package com.yy.chat.model.chat;

import lombok.Getter;
import lombok.Setter;

/** An image message's content: the uploaded picture and its size in pixels. */
@Getter
@Setter
public class ImageChat {
    private String imgUrl;
    private int width;
    private int height;
}
