/*
 * Registers a Swagger 2 Docket that Knife4j serves, grouped as "1.x版本" and described by apiInfo.
 * Documentation is turned on only when the dev or test profile is active.
 */
package com.velsalia.autoCodeDemo.component.Knife4j;

import com.github.xiaoymin.knife4j.spring.annotations.EnableKnife4j;

import io.swagger.annotations.ApiOperation;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.core.env.Profiles;

import springfox.documentation.builders.ApiInfoBuilder;
import springfox.documentation.builders.PathSelectors;
import springfox.documentation.builders.RequestHandlerSelectors;
import springfox.documentation.service.ApiInfo;
import springfox.documentation.service.Contact;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

@EnableKnife4j
@Configuration
@EnableSwagger2
public class Knife4jConfig {

    @Bean
    public Docket createRestApi(Environment environment) {

        // acceptsProfiles is true if any listed profile is active, so dev alone turns the docs on;
        // with neither active, enable(false) hides them.
        Profiles profiles = Profiles.of("dev", "test");
        boolean flag = environment.acceptsProfiles(profiles);
        // Only handler methods annotated @ApiOperation are listed, whatever their path, and
        // springfox's default response messages are left out.
        return new Docket(DocumentationType.SWAGGER_2)
                .useDefaultResponseMessages(false) //为false自定义
                .groupName("1.x版本")
                .apiInfo(apiInfo())
                .enable(flag)
                .select()
                .apis(RequestHandlerSelectors.withMethodAnnotation(ApiOperation.class))//过滤的接口
                .paths(PathSelectors.any())
                .build();
    }

    /**
     * Title, description, version and contact for the docs page; the terms-of-service URL is left
     * empty.
     */
    private ApiInfo apiInfo() {
        return new ApiInfoBuilder()
                .description("API调试文档")
                .contact(new Contact("Demo Team", "http://ip地址:10517/doc.html", "support@example.com"))
                .version("v1.0")
                .title("服务API文档")
                .termsOfServiceUrl("")
                .build();
    }

}
