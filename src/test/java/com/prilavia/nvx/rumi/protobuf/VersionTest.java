/*
 * Checks the Version command-line output by capturing standard output, and checks that bad
 * arguments raise a RuntimeException carrying the usage text.
 */
package com.prilavia.nvx.rumi.protobuf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class VersionTest {
    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Output goes to a buffer and is restored in finally, so a throwing main still leaves
        // System.out intact.
        System.setOut(new PrintStream(buffer, true));
        try {
            Version.main(args);
        } finally {
            System.setOut(out);
        }
        // Line separators become \n so the expected strings hold on any platform.
        return buffer.toString().replace(System.lineSeparator(), "\n");
    }

    @Test
    void printsReadableVersionWithoutArguments() {
        assertEquals("nvx-rumi-protobuf v4.0 (build 237)\n", run());
    }

    @Test
    void printsKeyValueLinesForBuildIgnoringCase() {
        // The full version joins release 4.0 and build 237.
        assertEquals("build.version=4.0.237\nbuild.releaseversion=4.0\n", run("-ForBuild"));
    }

    @Test
    void rejectsUnknownAndExtraArguments() {
        // A repeated valid flag is rejected just like an unknown one.
        for (String[] args : new String[][] {{"-help"}, {"-forbuild", "-forbuild"}}) {
            RuntimeException e = assertThrows(RuntimeException.class, () -> run(args));
            assertEquals("[Incorrect usage] Usage: Version [-forbuild]", e.getMessage());
        }
    }
}
