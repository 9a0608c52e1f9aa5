/*
 * Checks end to end that messages reach a real broker. An independent Paho client subscribes to
 * the warning topic and the default topic. The test then triggers /test/mqttTest over MockMvc and
 * calls the gateway directly, reading each arrival from a queue as topic:payload.
 */
package com.velsalia.autoCodeDemo.component.mqtt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import com.velsalia.autoCodeDemo.component.mqtt.service.IMqttMessageGateway;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class MqttSendTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private IMqttMessageGateway messageGateway;

    @Value("${mqtt.url}")
    private String url;

    @Value("${mqtt.default-topic}")
    private String defaultTopic;

    @Test
    void mqttTestAndGatewayPublishToTheBroker() throws Exception {
        BlockingQueue<String> received = new ArrayBlockingQueue<>(10);
        // MemoryPersistence keeps the subscriber's session state off disk.
        MqttClient subscriber = new MqttClient(url, MqttClient.generateClientId(), new MemoryPersistence());
        subscriber.connect();
        try {
            IMqttMessageListener listener = (topic, message) -> received.add(topic + ":" + new String(message.getPayload()));
            subscriber.subscribe("topic_warning", 1, listener);
            // Both subscriptions come before publishing, since the broker hands non-retained
            // messages only to clients already subscribed.
            subscriber.subscribe(defaultTopic, 1, listener);

            mockMvc.perform(get("/test/mqttTest"))
                    .andExpect(content().json("{\"code\":200,\"message\":\"success\",\"data\":\"success\"}", true));
            // poll waits at most five seconds and returns null on timeout, which fails the
            // comparison.
            assertEquals("topic_warning:test001", received.poll(5, TimeUnit.SECONDS));

            messageGateway.sendToMqtt("payload-1");
            // No topic is passed to sendToMqtt, so the message is expected on the handler's
            // default topic.
            assertEquals(defaultTopic + ":payload-1", received.poll(5, TimeUnit.SECONDS));
        } finally {
            // Sits in finally so the connection is released even when an assertion fails.
            subscriber.disconnect();
            subscriber.close();
        }
    }
}
