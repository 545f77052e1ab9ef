/*
 * Replays a steps file as Unity would: it starts the SDK, prints the init messages, then hands the
 * file to UnityHost.run, which executes and prints each step.
 */
package com.bratavik.gp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The example: plays Unity's part from a steps file (-Dsteps=FILE, default examples/start.steps),
 * one step a line: call UnityMethod {json} | type view-id text | click view-id | back.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    private final UnityHost host = new UnityHost();

    @Test
    public void runSteps() throws Exception {
        host.start();
        // Prints and drains the init messages so the first step's output starts clean.
        for (String m : host.unity()) {
            System.out.println("unity: " + m);
        }
        host.run(new File(System.getProperty("steps", "examples/start.steps")));
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }
}
