/*
 * Uniform response envelope of code, message and data, with Lombok accessors and an all-fields
 * constructor for codes other than 200.
 */
package com.velsalia.autoCodeDemo.common.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 统一返回对象
 */
@ApiModel(value = "RestResponse", description = "统一返回对象")
@Data
@AllArgsConstructor
public class RestResponse<T> {

    @ApiModelProperty("状态码")
    private int code;

    @ApiModelProperty("提示信息")
    private String message;

    @ApiModelProperty("返回数据")
    private T data;

    public static <T> RestResponse<T> success(T data) {
        // Fixes code at 200 and message at "success"; data may be null.
        return new RestResponse<>(200, "success", data);
    }
}
