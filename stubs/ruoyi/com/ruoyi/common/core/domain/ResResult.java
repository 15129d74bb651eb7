package com.ruoyi.common.core.domain;

import lombok.Data;

/**
 * Small replacement of the RuoYi framework class: the code, message and data of a response.
 */
@Data
public class ResResult<T> {

    private int code;
    private String msg;
    private T data;

    public static <T> ResResult<T> success(T data) {
        ResResult<T> result = new ResResult<>();
        result.setCode(200);
        result.setMsg("操作成功");
        result.setData(data);
        return result;
    }

    public static <T> ResResult<T> error(int code, String msg) {
        ResResult<T> result = new ResResult<>();
        result.setCode(code);
        result.setMsg(msg);
        return result;
    }
}
