/*
 * GET /test/mqttTest publishes the payload "test001" to the MQTT topic "topic_warning" through
 * IMqttMessageGateway and replies with RestResponse.success("success").
 */
package com.velsalia.autoCodeDemo.component.mqtt.controller;

import com.velsalia.autoCodeDemo.common.model.RestResponse;
import com.velsalia.autoCodeDemo.component.mqtt.service.IMqttMessageGateway;

import io.swagger.annotations.ApiOperation;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/test")
@Slf4j
public class TestController {

    @Autowired
    private IMqttMessageGateway messageGateway;

    @GetMapping("/mqttTest")
    @ApiOperation(value = "MQTT消息发送测试",notes = "测试")
    public Object mqttTest(){
        // The two-argument overload puts the topic into the MqttHeaders.TOPIC header and sends on
        // the gateway's default channel, mqttOutboundChannel; the call returns nothing, so the
        // reply only shows that no exception was thrown.
        messageGateway.sendToMqtt("topic_warning", "test001");

        return RestResponse.success("success");
    }
}
