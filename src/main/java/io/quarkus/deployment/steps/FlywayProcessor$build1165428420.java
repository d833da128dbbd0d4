/*
 * Registers the application's Flyway migrations with FlywayRecorder at startup. There is one SQL
 * migration file, no Java migration classes and no callback classes. The RuntimeValue given to the
 * recorder is empty.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlywayProcessor$build1165428420 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arguments) {
        FlywayRecorder flywayRecorder = new FlywayRecorder(new RuntimeValue());
        List migrationFiles = new ArrayList();
        // The name follows Flyway's versioned-migration pattern V<version>__<description>: version
        // 1.0, description conductor. A further migration would be another add call here.
        migrationFiles.add("db/migration/V1.0__conductor.sql");
        flywayRecorder.setApplicationMigrationFiles(migrationFiles);
        flywayRecorder.setApplicationMigrationClasses(new ArrayList());
        flywayRecorder.setApplicationCallbackClasses(new HashMap());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
