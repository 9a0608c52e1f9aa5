/*
 * Builds the outbound MQTT path from three properties: a Paho client factory pointed at mqtt.url,
 * a direct channel, and a handler on that channel that publishes each message to the broker.
 * Because the channel is a DirectChannel, a send runs the handler on the caller's thread within
 * the same call.
 */
package com.velsalia.autoCodeDemo.component.mqtt.config;

import com.velsalia.autoCodeDemo.component.mqtt.model.ChannelName;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.integration.channel.DirectChannel;
import org.springframework.integration.mqtt.core.DefaultMqttPahoClientFactory;
import org.springframework.integration.mqtt.core.MqttPahoClientFactory;
import org.springframework.integration.mqtt.outbound.MqttPahoMessageHandler;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.MessageHandler;

/**
 * MQTT发送配置：mqttOutboundChannel上的消息发往broker
 */
@Configuration
public class MqttConfig {

    @Value("${mqtt.url}")
    private String url;

    @Value("${mqtt.client-id}")
    private String clientId;

    @Value("${mqtt.default-topic}")
    private String defaultTopic;

    @Bean
    public MqttPahoClientFactory mqttClientFactory() {
        MqttConnectOptions options = new MqttConnectOptions();
        // Only one server URI is set, so the client has no other broker to fall back to.
        options.setServerURIs(new String[]{url});
        DefaultMqttPahoClientFactory factory = new DefaultMqttPahoClientFactory();
        factory.setConnectionOptions(options);
        return factory;
    }

    @Bean(name = ChannelName.CHANNEL_NAME_OUT)
    public MessageChannel mqttOutboundChannel() {
        return new DirectChannel();
    }

    /**
     * 未指定主题时发往默认主题；topic、qos 消息头优先
     */
    @Bean
    @ServiceActivator(inputChannel = ChannelName.CHANNEL_NAME_OUT)
    public MessageHandler mqttOutbound(MqttPahoClientFactory mqttClientFactory) {
        // The factory parameter is the bean defined above, so the handler connects with its
        // options under the mqtt.client-id id.
        MqttPahoMessageHandler handler = new MqttPahoMessageHandler(clientId, mqttClientFactory);
        handler.setDefaultTopic(defaultTopic);
        return handler;
    }
}
