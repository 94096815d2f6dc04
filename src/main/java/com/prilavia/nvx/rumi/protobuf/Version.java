/*
 * Reports this component's name and version from a fixed major number, minor string and build
 * number, building the release, full and display strings from one another. Run from the command
 * line, the constructor checks its arguments and prints either build properties or one readable
 * line.
 */
package com.prilavia.nvx.rumi.protobuf;

public class Version {
    public final String getComponentName() { return "nvx-rumi-protobuf"; }
    public final int getMajorVersion() { return 4; }
    public final String getMinorVersion() { return "0"; }
    public final int getBuildNumber() { return 237; }
    public final String getReleaseVersion() { return getMajorVersion()+"."+getMinorVersion(); }
    public final String getFullVersion() { return getReleaseVersion()+"."+getBuildNumber(); }
    public final String getComponentString() { return getComponentName()+" v"+getReleaseVersion()+" (build "+getBuildNumber()+")"; }
    public final String getComponentStringShort() { return getComponentName()+"-" +getFullVersion();  }
    
    public Version() {        
    }

    public Version(String[] args) {
        // Validate arguments
        if (args.length != 0 && (args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0)) {
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }

        // If we are in build mode, output the version in build mode
        if (args.length == 1) {
            // A single argument can only be -forbuild here, so this prints build.version=4.0.237
            // and build.releaseversion=4.0.
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        }
        // Else, output the version in developer readable form
        else {
            // Prints nvx-rumi-protobuf v4.0 (build 237).
            System.out.println(getComponentString());
        }
    }

    public static void main(String[] args) {
        new Version(args);
    }
}
