package com.yy.editinformation.network;

import lombok.Getter;

/**
 * The server's answer to an upload: code 1000 and the file's address in data, or a message.
 */
@Getter
public class FileUploadNetWordResult {
    private int code;
    private String message;
    private String data;
}
