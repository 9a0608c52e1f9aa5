/*
 * GET /testLog writes one info, one warn and one error message, then returns a fixed string, which
 * shows which levels the logging setup lets through.
 */
package com.velsalia.autoCodeDemo.component.Slf4j;

import io.swagger.annotations.ApiOperation;

import lombok.extern.slf4j.Slf4j;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Slf4j
public class Slf4jTestController {
    @ApiOperation(value = "Slf4j测试", notes = "Slf4j测试")
    @RequestMapping(value = "/testLog", method = RequestMethod.GET)
    public String testLog() {
        log.info("infoTest");
        log.warn("warnTest");
        log.error("errorTest");
        return "Slf4j测试";
    }
}
