/*
 * Holds the common fields of a reply. data stays an unparsed JsonElement so each caller can read
 * it into its own type.
 */
package com.teltavel.yiqihuodong.common;

import com.google.gson.JsonElement;

/**
 * 服务器返回的统一结构，code 为 0 表示成功，data 保持原样的 JSON
 */
public class BaseModel {

    private int code;
    private String msg;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getData() {
        return data;
    }
}
