/*
 * Starts the Spring Boot application and registers the MyBatis mapper interfaces in the manage.dao
 * package as injectable beans.
 */
package com.velsalia.autoCodeDemo;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan("com.velsalia.autoCodeDemo.manage.dao")
public class AutoCodeDemoApplication {

    public static void main(String[] args) {

        SpringApplication.run(AutoCodeDemoApplication.class, args);

    }


}
