package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

public class GeneratedMain {
    public static void main(String[] args) {
        // the runner jar's QuarkusEntryPoint sets this before any logger exists; here the main class is this one
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
