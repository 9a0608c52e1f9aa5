package com.velsalia.autoCodeDemo.component.mqtt.service;

import com.velsalia.autoCodeDemo.component.mqtt.model.ChannelName;

import org.springframework.integration.annotation.MessagingGateway;
import org.springframework.integration.mqtt.support.MqttHeaders;
import org.springframework.messaging.handler.annotation.Header;
import org.springframework.stereotype.Component;

/**
 * Spring Integration builds the implementation of this interface. Every method sends to the
 * outbound channel, and each Header parameter becomes a message header. The one-argument form sets
 * neither a topic nor a QoS header.
 */
@Component
@MessagingGateway(defaultRequestChannel = ChannelName.CHANNEL_NAME_OUT)
public interface IMqttMessageGateway {

    /**
     * 发送信息到主题
     *
     * @param payload 消息主体
     */
    void sendToMqtt(String payload);

    /**
     * 发送信息到指定主题
     *
     * @param topic   主题
     * @param payload 消息主体
     */
    void sendToMqtt(@Header(MqttHeaders.TOPIC) String topic, String payload);

    /**
     * 发送信息到指定主题
     *
     * @param topic   主题
     * @param qos     对消息处理的几种机制。
     *                0 表示的是订阅者没收到消息不会再次发送，消息会丢失。
     *                1 表示的是会尝试重试，一直到接收到消息，但这种情况可能导致订阅者收到多次重复消息。
     *                2 多了一次去重的动作，确保订阅者收到的消息有一次。
     * @param payload 消息主体
     */
    void sendToMqtt(@Header(MqttHeaders.TOPIC) String topic, @Header(MqttHeaders.QOS) int qos, String payload);

}
