package io.privonor.wave;

import static org.junit.Assert.assertTrue;

import com.example.waveapp.ExampleActivity;
import com.example.waveapp.ExampleRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start: the example app, run against the stand-in server, prints the initialization line. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExampleStartTest {
    @Test
    public void exampleStartPrintsInitialization() {
        System.setProperty("example.stop", "init");
        try {
            new ExampleRun().run();
        } finally {
            System.clearProperty("example.stop");
        }
        assertTrue(ExampleActivity.lines.toString(), ExampleActivity.lines.contains("onInitializationCompleted"));
    }
}
