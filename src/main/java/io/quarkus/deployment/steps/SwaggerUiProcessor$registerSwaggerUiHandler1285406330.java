/*
 * Startup task that writes a generated Swagger UI index page into a fresh temporary directory and
 * builds an ordered list of two web roots: that directory first, then the smallrye-open-api-ui jar
 * under META-INF/resources/openapi-ui. SwaggerUiRecorder.handler receives the directory path, the
 * root list, the Swagger UI run-time config and the ShutdownContext read from the startup context.
 * The resulting handler is stored under proxykey69.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration;
import io.smallrye.openapi.ui.IndexHtmlCreator;
import io.smallrye.openapi.ui.Option;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;

public class SwaggerUiProcessor$registerSwaggerUiHandler1285406330 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        // The build would unpack io.smallrye:smallrye-open-api-ui (META-INF/resources/openapi-ui/) with a generated index.html.
        // Here: the generated index.html is written at start into a temporary directory, which is served first;
        // every other file is served from the smallrye-open-api-ui jar itself.
        String finalDestination;
        ArrayList webRootConfigurations = new ArrayList();
        try {
            HashMap options = new HashMap();
            // These options fill in the URLs and title of the generated index.html.
            options.put(Option.url, "/q/openapi");
            options.put(Option.selfHref, "/q/swagger-ui");
            options.put(Option.backHref, "/q/swagger-ui");
            options.put(Option.title, "OpenAPI UI (Powered by Quarkus 3.17.8)");
            options.put(Option.oauth2RedirectUrl, "/q/swagger-ui/oauth2-redirect.html");
            // Files.createTempDirectory picks a unique name on each start, so two running
            // instances never write into the same index.html.
            Path directory = Files.createTempDirectory("swagger-ui");
            Path indexHtml = Files.write(directory.resolve("index.html"), IndexHtmlCreator.createIndexHtml(options));
            // deleteOnExit removes paths in reverse order of registration, so index.html is
            // deleted first and the directory is empty by the time its own deletion runs.
            directory.toFile().deleteOnExit();
            indexHtml.toFile().deleteOnExit();
            finalDestination = directory.toString();
            webRootConfigurations.add(new StaticWebRootConfiguration(finalDestination, ""));
            // Locates the jar that holds IndexHtmlCreator through its code source. Going through
            // toURI turns percent-encoded characters such as spaces into a usable file path.
            Path webjar = Paths.get(IndexHtmlCreator.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            webRootConfigurations.add(new StaticWebRootConfiguration(webjar.toString(), "META-INF/resources/openapi-ui"));
        } catch (Exception e) {
            throw new IllegalStateException("Unable to set up the Swagger UI files", e);
        }
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey69", recorder.handler(finalDestination, "/q/swagger-ui", webRootConfigurations,
                Config.SwaggerUiRuntimeConfig, (ShutdownContext) shutdownContext));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
