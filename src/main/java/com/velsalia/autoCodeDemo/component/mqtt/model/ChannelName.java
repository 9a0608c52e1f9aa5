/*
 * Names of the inbound and outbound MQTT message channels; IMqttMessageGateway sends on the
 * outbound one.
 */
package com.velsalia.autoCodeDemo.component.mqtt.model;

public class ChannelName {
    public static final String CHANNEL_NAME_IN = "mqttInboundChannel";
    public static final String CHANNEL_NAME_OUT = "mqttOutboundChannel";
}
