/*
 * Plain holder of four nullable Long ids; Lombok @Data generates getters, setters, equals,
 * hashCode and toString, so instances with the same ids compare equal.
 */
package com.velsalia.autoCodeDemo.utils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 用户信息（租户、部门、用户、厂站）
 */
@ApiModel(value = "UserInfoQO", description = "用户信息")
@Data
public class UserInfoQO {

    @ApiModelProperty("租户id")
    private Long tenantId;

    @ApiModelProperty("部门id")
    private Long organId;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("厂站id")
    private Long stationId;

}
