/*
 * Fills the routing tables of two Vert.x routers. It creates a new router from the Vert.x supplier
 * under proxykey48 and stores it as proxykey307. It then registers nine routes through
 * VertxHttpRecorder.addRoute: the swagger-ui and OpenAPI paths go to the new router, and the
 * log-stream and /api paths go to the router under proxykey65, which must already be in the
 * context. Each route is a BasicRoute carrying a path, and in two cases an order, paired with a
 * handler looked up from the context by key. The proxykey307 router is the one the finalizeRouter
 * step reads and mounts at "/q/".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] params = $quarkus$createArray();
        deploy_0(context, params);
    }

    public void deploy_0(StartupContext context, Object[] params) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        RuntimeValue managementConfigurationValue = new RuntimeValue<>(managementConfiguration);
        // The recorder is built the same way as in the other HTTP steps, with the two runtime
        // configurations wrapped in RuntimeValue.
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);
        Object vertx = context.getValue("proxykey48");
        // The router must be stored before the first addRoute below, because each route looks its
        // router up again from the context by key.
        context.putValue("proxykey307", recorder.initializeRouter(((Supplier) vertx)));
        BasicRoute swaggerRoute = new BasicRoute();
        // The swagger path is registered twice, once exactly and once as "/swagger-ui*", both with
        // the proxykey69 handler. This way the bare path and any path starting with it both match.
        swaggerRoute.setPath("/swagger-ui");
        Object swaggerRouter = context.getValue("proxykey307");
        Object swaggerHandler = context.getValue("proxykey69");
        HandlerType swaggerType = HandlerType.valueOf("NORMAL");
        // BasicRoute is passed in the Function parameter position, so this cast is checked when it
        // runs and throws ClassCastException if it does not hold.
        recorder.addRoute(((RuntimeValue) swaggerRouter), ((Function) swaggerRoute), ((Handler) swaggerHandler), swaggerType);
        BasicRoute swaggerWildcardRoute = new BasicRoute();
        swaggerWildcardRoute.setPath("/swagger-ui*");
        Object swaggerWildcardRouter = context.getValue("proxykey307");
        Object swaggerWildcardHandler = context.getValue("proxykey69");
        HandlerType swaggerWildcardType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(((RuntimeValue) swaggerWildcardRouter), ((Function) swaggerWildcardRoute), ((Handler) swaggerWildcardHandler), swaggerWildcardType);
        BasicRoute logStreamRoute = new BasicRoute();
        // ":id" is a Vert.x path parameter, so this one route matches the stream path for any id,
        // for example /api/pipelines/42/logs/stream. It goes to the proxykey65 router with no
        // explicit order.
        logStreamRoute.setPath("/api/pipelines/:id/logs/stream");
        Object logStreamRouter = context.getValue("proxykey65");
        Object logStreamHandler = context.getValue("proxykey176");
        HandlerType logStreamType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(((RuntimeValue) logStreamRouter), ((Function) logStreamRoute), ((Handler) logStreamHandler), logStreamType);
        BasicRoute apiRoute = new BasicRoute();
        apiRoute.setPath("/api");
        // Only the two /api routes set an order, and both use 20500. Every other route keeps the
        // BasicRoute default.
        apiRoute.setOrder(20500);
        Object apiRouter = context.getValue("proxykey65");
        Object apiHandler = context.getValue("proxykey296");
        HandlerType apiType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(((RuntimeValue) apiRouter), ((Function) apiRoute), ((Handler) apiHandler), apiType);
        BasicRoute apiWildcardRoute = new BasicRoute();
        // Together with the exact "/api" route, this sends everything under /api to the
        // proxykey296 handler. A path such as /api/pipelines/7/logs/stream therefore matches both
        // this route and the log-stream route above.
        apiWildcardRoute.setPath("/api/*");
        apiWildcardRoute.setOrder(20500);
        Object apiWildcardRouter = context.getValue("proxykey65");
        Object apiWildcardHandler = context.getValue("proxykey296");
        HandlerType apiWildcardType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(((RuntimeValue) apiWildcardRouter), ((Function) apiWildcardRoute), ((Handler) apiWildcardHandler), apiWildcardType);
        BasicRoute openApiRoute = new BasicRoute();
        // Four spellings of the OpenAPI path, plain, .json, .yaml and .yml, all share the
        // proxykey305 handler on the proxykey307 router.
        openApiRoute.setPath("/openapi");
        Object openApiRouter = context.getValue("proxykey307");
        Object openApiHandler = context.getValue("proxykey305");
        HandlerType openApiType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(((RuntimeValue) openApiRouter), ((Function) openApiRoute), ((Handler) openApiHandler), openApiType);
        BasicRoute openApiJsonRoute = new BasicRoute();
        openApiJsonRoute.setPath("/openapi.json");
        Object openApiJsonRouter = context.getValue("proxykey307");
        Object openApiJsonHandler = context.getValue("proxykey305");
        HandlerType openApiJsonType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(((RuntimeValue) openApiJsonRouter), ((Function) openApiJsonRoute), ((Handler) openApiJsonHandler), openApiJsonType);
        BasicRoute openApiYamlRoute = new BasicRoute();
        openApiYamlRoute.setPath("/openapi.yaml");
        Object openApiYamlRouter = context.getValue("proxykey307");
        Object openApiYamlHandler = context.getValue("proxykey305");
        HandlerType openApiYamlType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(((RuntimeValue) openApiYamlRouter), ((Function) openApiYamlRoute), ((Handler) openApiYamlHandler), openApiYamlType);
        BasicRoute openApiYmlRoute = new BasicRoute();
        openApiYmlRoute.setPath("/openapi.yml");
        Object openApiYmlRouter = context.getValue("proxykey307");
        Object openApiYmlHandler = context.getValue("proxykey305");
        HandlerType openApiYmlType = HandlerType.valueOf("NORMAL");
        recorder.addRoute(((RuntimeValue) openApiYmlRouter), ((Function) openApiYmlRoute), ((Handler) openApiYmlHandler), openApiYmlType);
    }

    /**
     * Returns a new zero-length array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
