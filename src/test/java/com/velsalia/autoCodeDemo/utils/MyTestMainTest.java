/*
 * Runs MyTest.main with no arguments and checks its standard output.
 */
package com.velsalia.autoCodeDemo.utils;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class MyTestMainTest {

    @Test
    void mainPrintsEnd(CapturedOutput output) {
        MyTest.main(new String[0]);
        // Appending the platform line separator requires end to be printed as a whole line.
        assertThat(output.getOut()).contains("end" + System.lineSeparator());
    }
}
