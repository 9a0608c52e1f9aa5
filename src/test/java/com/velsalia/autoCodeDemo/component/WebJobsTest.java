/*
 * Spring Boot integration tests under the test profile. They call /testLog through MockMvc and
 * check its body and the captured log output. They check that the Swagger 2 JSON for the named
 * group lists two endpoints with their summaries and that the doc page is served. They also check
 * that the docket built for a prod-only environment is disabled.
 */
package com.velsalia.autoCodeDemo.component;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.velsalia.autoCodeDemo.component.Knife4j.Knife4jConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.mock.env.MockEnvironment;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
@ActiveProfiles("test")
class WebJobsTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void testLogLogsAndAnswers(CapturedOutput output) throws Exception {
        mockMvc.perform(get("/testLog")).andExpect(status().isOk()).andExpect(content().string("Slf4j测试"));
        // The captured output holds the console log, so all three level messages must have been
        // written during the request.
        assertThat(output).contains("infoTest", "warnTest", "errorTest");
    }

    @Test
    void apiDocsListTheEndpointsAndDocPageOpens() throws Exception {
        // The group parameter selects which docket's API description is returned.
        mockMvc.perform(get("/v2/api-docs").param("group", "1.x版本"))
                .andExpect(jsonPath("$.paths['/testLog'].get.summary").value("Slf4j测试"))
                .andExpect(jsonPath("$.paths['/test/mqttTest'].get.summary").value("MQTT消息发送测试"));
        mockMvc.perform(get("/doc.html")).andExpect(status().isOk());
    }

    @Test
    void apiDocsAreOffOutsideDevAndTestProfiles() {
        MockEnvironment environment = new MockEnvironment();
        environment.setActiveProfiles("prod");
        // A MockEnvironment with only the prod profile active is the whole input; no application
        // context is needed for this call.
        assertFalse(new Knife4jConfig().createRestApi(environment).isEnabled());
    }
}
