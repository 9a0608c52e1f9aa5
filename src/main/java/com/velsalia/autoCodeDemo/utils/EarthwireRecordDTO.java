/*
 * Carries one status report of an earthwire component: device identity, signal quality, position,
 * battery, hang or remove state, RFID of the attached post, and the tenant, organization, user and
 * station ids it belongs to. It has no logic of its own; Lombok generates accessors, equals,
 * hashCode, toString, both constructors and a builder, and the Swagger annotations describe each
 * field in the API model.
 */
package com.velsalia.autoCodeDemo.utils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ApiModel(value = "EarthwireRecordDTO",description = "地线部件状态")
public class EarthwireRecordDTO {
    @ApiModelProperty("地线部件状态记录id")
    private Integer recordId;

    @ApiModelProperty("地线部件id")
    private Integer earthwireId;

    @ApiModelProperty("地线型号（UT-0421B_M_4G）")
    private String earthwireModel;


    @ApiModelProperty("软件版本（V1.00.00）")
    private String softwareVersion;



    @ApiModelProperty("4G装置唯一编码（4G模块IMEI）")
    private String deviceCode;



    @ApiModelProperty("通信信号质量（4G信号质量为两位整数，越大信号越好，一般15以上即可）")
    private Integer csq;



    /**
     * Kept as text because the hemisphere letter is part of the value, and a failed fix is
     * reported as 0.
     */
    @ApiModelProperty("经度（东半球经度:DDDMMMMMME/西半球经度:DDDMMMMMMW/获取经纬度失败时为0）")
    private String longitude;



    @ApiModelProperty("纬度（北半球纬度: DDMMMMMMN/南半球纬度: DDMMMMMMS/  获取失败时为0）")
    private String latitude;



    @ApiModelProperty("电池电量百分比[0,100]")
    private Integer batteryLevel;



    /**
     * LocalDateTime stores no zone or offset, so the device timestamp is kept as a local
     * wall-clock time.
     */
    @ApiModelProperty("上报时间（装置上报的时间戳,精确到秒）")
    private LocalDateTime dataTime;



    @ApiModelProperty("消息类型（0x00,状态上报）")
    private Integer mesType;



    @ApiModelProperty("其他地线数据（位置检测开关、金属属性检测）")
    private String  earthwireData;


    @ApiModelProperty("装置标识（0:接地端,1:导线端A相, 2: 导线端B相,3: 导线端C相,4: 接地端A相,5: 接地端B相,6: 接地端C相）")
    private Integer phase;


    @ApiModelProperty("装置挂拆状态（0：未启用 1：挂接 2：拆除 3：挂接异常）")
    private Integer state;



    @ApiModelProperty("装置的MAC地址（状态非0时有效，例如A4:C1:38:11:11:01）")
    private String mac;



    @ApiModelProperty("电量百分比[0，100]")
    private Integer bat;



    @ApiModelProperty("实际挂接的地线桩RFID,例如0080A45A2111拆除时应为全零")
    private String rfid;



    /**
     * Scaled by 10 mV, so a value of 370 means 3.70 V.
     */
    @ApiModelProperty("电池电压,单位10mV")
    private Integer sbdy;



    @ApiModelProperty("自检动作检测位（1 为已自检, 0为未自检,平台无需解析）")
    private Integer checkType;


    @ApiModelProperty("默认名称")
    private String defaultName;


    @ApiModelProperty("自定义别名(任务中的临时态)")
    private String earthwireAlias;

    @ApiModelProperty("租户id")
    private Long tenantId;

    @ApiModelProperty("部门id")
    private Long organId;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("厂站id")
    private Long stationId;

}
